// Stand-in for Minecraft's SlabBlock: its state says which half it fills, BOTTOM by default.
package net.minecraft.block;

import net.minecraft.state.Property;
import net.minecraft.state.properties.SlabType;

public class SlabBlock extends Block {
	public static final Property<SlabType> field_196505_a = new Property<>();

	public SlabBlock(AbstractBlock.Properties properties) {
		super(properties);
		// No waterlogged property, unlike Minecraft's slabs.
		defaultState = defaultState.with(field_196505_a, SlabType.BOTTOM);
	}
}
