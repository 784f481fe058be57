/*
 * Loads the mod once for the whole class through StandInLoader and checks the result: the nine
 * blocks are registered in sortid order with their block items and holder fields, each block drops
 * one of itself and each double slab drops two, and the deepslate redstone ore generates only in
 * deepslate and only for one dimension key. All tests read the same host and static registries, so
 * a test that changed them would affect the others.
 */
package net.mcreator.minecraftmc.allofdeepslate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.function.Supplier;

import net.mcreator.minecraftmc.allofdeepslate.block.DeepslateBlock;
import net.mcreator.minecraftmc.allofdeepslate.block.DeepslateRedstoneOreBlock;
import net.mcreator.minecraftmc.allofdeepslate.block.DeepslateTilesBlock;
import net.mcreator.minecraftmc.allofdeepslate.block.DeepslateTilesSlabBlock;
import net.mcreator.minecraftmc.allofdeepslate.block.DeepslateTilesStairsBlock;
import net.mcreator.minecraftmc.allofdeepslate.block.PolishedDeepslateBlock;
import net.mcreator.minecraftmc.allofdeepslate.block.PolishedDeepslateStairsBlock;
import net.mcreator.minecraftmc.allofdeepslate.block.PolishedTuffBlock;
import net.mcreator.minecraftmc.allofdeepslate.block.PotishedDeepslateSlabBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;
import net.minecraft.item.BlockItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.World;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraftforge.fml.javafmlmod.StandInLoader;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Loads the mod once through the stand-in host, as Forge would, and checks its three jobs.
 */
public class AllofdeepslateModTest {

	private static StandInLoader host;
	@BeforeClass
	public static void loadMod() throws Exception {
		host = new StandInLoader();
	}

	@Test
	public void registersTheNineBlocksInSortidOrderWithTheirItems() throws Exception {
		// Kept in the expected sortid order; the class at each index must own the name at the same
		// index below.
		Class<?>[] elements = {DeepslateBlock.class, PolishedDeepslateBlock.class, DeepslateTilesBlock.class, DeepslateRedstoneOreBlock.class,
				PolishedDeepslateStairsBlock.class, PotishedDeepslateSlabBlock.class, DeepslateTilesStairsBlock.class, DeepslateTilesSlabBlock.class, PolishedTuffBlock.class};
		String[] names = "deepslate polished_deepslate deepslate_tiles deepslate_redstone_ore polished_deepslate_stairs potished_deepslate_slab deepslate_tiles_stairs deepslate_tiles_slab chiseled_tuff"
				.split(" ");
		// Checking the count first turns an extra block into a clear failure instead of an index
		// error on names.
		assertEquals(names.length, host.blocks.entries.size());
		int i = 0;
		// Registries keep insertion order, so this walks blocks as registered, which must be
		// sortid order.
		for (ResourceLocation name : host.blocks.entries.keySet()) {
			assertEquals(new ResourceLocation("allofdeepslate:" + names[i]), name);
			// Reads each element's static block field, which holder injection filled, and requires
			// it to be the very instance registered.
			Block block = (Block) elements[i++].getField("block").get(null);
			assertSame(host.blocks.entries.get(name), block);
			// Items share their block's name; a block with no item leaves item null and fails with
			// NullPointerException on item.block.
			BlockItem item = (BlockItem) host.items.entries.get(name);
			assertSame(block, item.block);
			assertEquals(name, item.getRegistryName());
			assertSame(ItemGroup.field_78030_b, item.group);
		}
	}

	@Test
	public void eachBlockDropsOneOfItselfAndADoubleSlabTwo() {
		for (Block block : host.blocks.entries.values())
			assertDrops(block.func_176223_P(), 1);
		// Default slab states were checked above; the DOUBLE state of each slab must drop one
		// stack of count 2.
		for (Block slab : new Block[] {PotishedDeepslateSlabBlock.block, DeepslateTilesSlabBlock.block})
			assertDrops(slab.func_176223_P().with(SlabBlock.field_196505_a, SlabType.DOUBLE), 2);
	}

	private static void assertDrops(BlockState state, int count) {
		List<ItemStack> drops = state.func_177230_c().func_220076_a(state, new LootContext.Builder());
		// For example, default deepslate must give exactly one stack, holding the state's own
		// block, with the count asked for, here 1.
		assertEquals(1, drops.size());
		assertSame(state.func_177230_c(), drops.get(0).block);
		assertEquals(count, drops.get(0).count);
	}

	@Test
	public void redstoneOreGeneratesOverDeepslateInTheOverworldOnly() throws Exception {
		ResourceLocation name = new ResourceLocation("allofdeepslate:deepslate_redstone_ore");
		assertTrue(Registry.field_218363_D.entries.containsKey(new ResourceLocation("allofdeepslate:deepslate_redstone_ore_match")));
		assertTrue(host.features.entries.containsKey(name));
		// loadBiome posts a fresh event, so only ores added during this call count, and the mod
		// must add exactly one.
		List<Supplier<ConfiguredFeature<?, ?>>> ores = host.loadBiome().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES);
		assertEquals(1, ores.size());
		assertSame(WorldGenRegistries.field_243653_e.entries.get(name), ores.get(0).get());
		// Both runs use seed 42 and differ only in the dimension key: under World.field_234918_g_
		// at least one ore block must appear, under a fresh key none.
		assertTrue(oreBlocksOverDeepslate(host.generate(World.field_234918_g_, ores, 42)) > 0);
		assertEquals(0, oreBlocksOverDeepslate(host.generate(new RegistryKey<>(), ores, 42)));
	}

	/** Counts the ore blocks in the chunk, failing on any that stands where stone was (y 8 to 31). */
	private static int oreBlocksOverDeepslate(World world) {
		int ore = 0;
		for (int x = 0; x < 16; x++)
			for (int y = 0; y < 32; y++)
				for (int z = 0; z < 16; z++)
					if (world.getBlockState(new BlockPos(x, y, z)).func_177230_c() == DeepslateRedstoneOreBlock.block) {
						// Layers above y 31 are not scanned, so ore placed there is neither
						// counted nor failed.
						assertTrue(y < 8);
						ore++;
					}
		return ore;
	}
}
