// Stand-in for Minecraft's SoundType: the block sounds the mod names, with no sound behind them.
package net.minecraft.block;

public class SoundType {
	public static final SoundType field_235594_P_ = new SoundType(), field_235599_U_ = new SoundType(), field_235589_K_ = new SoundType();
}
