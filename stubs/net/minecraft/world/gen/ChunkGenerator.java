// Stand-in for Minecraft's ChunkGenerator: handed to features, which here do not ask it anything.
package net.minecraft.world.gen;

public class ChunkGenerator {
}
