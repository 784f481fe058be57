// Stand-in for Minecraft's StairsBlock: the base state only shapes and sounds it in the game, so it is not kept.
package net.minecraft.block;

import java.util.function.Supplier;

public class StairsBlock extends Block {
	public StairsBlock(Supplier<BlockState> baseState, AbstractBlock.Properties properties) {
		super(properties);
	}
}
