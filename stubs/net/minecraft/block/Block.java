// Stand-in for Minecraft's Block: keeps its properties and default state; no loot table is loaded.
package net.minecraft.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;

public class Block extends AbstractBlock {
	public final AbstractBlock.Properties properties;
	protected BlockState defaultState = new BlockState(this, Collections.emptyMap());

	public Block(AbstractBlock.Properties properties) {
		this.properties = properties;
	}

	public BlockState func_176223_P() {
		return defaultState;
	}

	/**
	 * Always empty; Minecraft rolls the block's loot table.
	 */
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
		return Collections.emptyList();
	}
}
