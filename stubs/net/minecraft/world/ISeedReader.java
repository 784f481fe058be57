// Stand-in for Minecraft's ISeedReader: what a feature generates into.
package net.minecraft.world;

public interface ISeedReader {
	World func_201672_e();
}
