/*
 * Registers a stone block with id deepslate_tiles, harvested with a pickaxe at level 0, and a
 * BlockItem for it in ItemGroup.field_78030_b. Both are added as suppliers to the base element's
 * lists and built later. When its loot table yields nothing, the block drops itself.
 */
package net.mcreator.minecraftmc.allofdeepslate.block;

import java.util.Collections;
import java.util.List;

import net.mcreator.minecraftmc.allofdeepslate.AllofdeepslateModElements;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@AllofdeepslateModElements.ModElement.Tag
public class DeepslateTilesBlock extends AllofdeepslateModElements.ModElement {

	/**
	 * Forge fills this with the registered deepslate_tiles block and it is null until then, so the
	 * item supplier must run only after block registration.
	 */
	@ObjectHolder("allofdeepslate:deepslate_tiles")
	public static final Block block = null;
	public DeepslateTilesBlock(AllofdeepslateModElements instance) {
		super(instance, 5);

	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_235594_P_).func_200948_a(3f, 6f).func_235838_a_(s -> 0).harvestLevel(0)
					.harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("deepslate_tiles");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Non-empty loot-table drops are kept as they are. An empty result is replaced by
			// exactly one item of this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
