// Stand-in for Minecraft's OreFeature: a vein of up to the config's size, walking from the position,
// placed only where the config's rule test holds.
package net.minecraft.world.gen.feature;

import com.mojang.serialization.Codec;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;

public class OreFeature extends Feature<OreFeatureConfig> {
	/**
	 * Drops the codec; Minecraft's Feature keeps it.
	 */
	public OreFeature(Codec<OreFeatureConfig> codec) {
	}

	@Override
	public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random random, BlockPos pos, OreFeatureConfig config) {
		World world = reader.func_201672_e();
		boolean placed = false;
		for (int i = 0; i < config.size; i++) {
			if (config.target.func_215181_a(world.getBlockState(pos), random)) {
				world.setBlockState(pos, config.state);
				placed = true;
			}
			pos = new BlockPos(pos.x + random.nextInt(3) - 1, pos.y + random.nextInt(3) - 1, pos.z + random.nextInt(3) - 1);
		}
		return placed;
	}
}
