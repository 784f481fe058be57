/*
 * Registers a block with id chiseled_tuff, harvested with a pickaxe at level 0, and its BlockItem,
 * both added as suppliers to the base element's lists. It uses SoundType.field_235589_K_ and
 * passes 1.5f and 6f to func_200948_a, where the deepslate blocks pass 3f and 6f. It drops itself
 * when its loot table gives nothing.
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
public class PolishedTuffBlock extends AllofdeepslateModElements.ModElement {

	/**
	 * The holder id is chiseled_tuff, matching setRegistryName below. Forge fills this field after
	 * registration, and the item supplier reads it.
	 */
	@ObjectHolder("allofdeepslate:chiseled_tuff")
	public static final Block block = null;
	public PolishedTuffBlock(AllofdeepslateModElements instance) {
		super(instance, 122);

	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_235589_K_).func_200948_a(1.5f, 6f).func_235838_a_(s -> 0).harvestLevel(0)
					.harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("chiseled_tuff");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Non-empty loot-table drops are returned unchanged. An empty result becomes one item
			// of this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
