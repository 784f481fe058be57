/*
 * Registers a slab with id deepslate_tiles_slab and its BlockItem, both added as suppliers to the
 * base element's lists. The slab uses the same material, sound and strength arguments as the
 * deepslate_tiles block. Its drops come from the loot table, with a fallback that counts how many
 * halves the broken state held.
 */
package net.mcreator.minecraftmc.allofdeepslate.block;

import java.util.Collections;
import java.util.List;

import net.mcreator.minecraftmc.allofdeepslate.AllofdeepslateModElements;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.SlabType;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@AllofdeepslateModElements.ModElement.Tag
public class DeepslateTilesSlabBlock extends AllofdeepslateModElements.ModElement {

	/**
	 * Forge fills this with the registered slab. It stays null before that, and the item supplier
	 * dereferences it.
	 */
	@ObjectHolder("allofdeepslate:deepslate_tiles_slab")
	public static final Block block = null;
	public DeepslateTilesSlabBlock(AllofdeepslateModElements instance) {
		super(instance, 53);

	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends SlabBlock {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_235594_P_).func_200948_a(3f, 6f).func_235838_a_(s -> 0).harvestLevel(0)
					.harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("deepslate_tiles_slab");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The loot table's result takes priority whenever it holds at least one stack.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// The fallback reads the slab-type property. A DOUBLE state gives a stack of 2 and any
			// other slab type gives 1, so breaking a full double slab with an empty table returns
			// both halves.
			return Collections.singletonList(new ItemStack(this, state.func_177229_b(field_196505_a) == SlabType.DOUBLE ? 2 : 1));
		}
	}
}
