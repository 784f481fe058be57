// Stand-in for Minecraft's World: a dimension key and the block states set in it, air where none is set.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;

public class World implements ISeedReader {
	public static final RegistryKey<World> field_234918_g_ = new RegistryKey<>();
	private static final BlockState AIR = new Block(AbstractBlock.Properties.func_200945_a(new Material())).func_176223_P();
	private final RegistryKey<World> dimension;
	private final Map<BlockPos, BlockState> states = new HashMap<>();

	public World(RegistryKey<World> dimension) {
		this.dimension = dimension;
	}

	public RegistryKey<World> func_234923_W_() {
		return dimension;
	}

	@Override
	public World func_201672_e() {
		return this;
	}

	public BlockState getBlockState(BlockPos pos) {
		return states.getOrDefault(pos, AIR);
	}

	/**
	 * Only stores the state, unlike Minecraft's, which also notifies neighbours and returns a
	 * boolean.
	 */
	public void setBlockState(BlockPos pos, BlockState state) {
		states.put(pos, state);
	}
}
