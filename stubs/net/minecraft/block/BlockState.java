// Stand-in for Minecraft's BlockState: a block and the values of its state properties.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.state.Property;

public class BlockState {
	private final Block block;
	private final Map<Property<?>, Object> values;

	BlockState(Block block, Map<Property<?>, Object> values) {
		this.block = block;
		this.values = values;
	}

	public Block func_177230_c() {
		return block;
	}

	/**
	 * An absent property gives null here, where Minecraft throws.
	 */
	@SuppressWarnings("unchecked")
	public <T> T func_177229_b(Property<T> property) {
		return (T) values.get(property);
	}

	public <T> BlockState with(Property<T> property, T value) {
		Map<Property<?>, Object> changed = new HashMap<>(values);
		changed.put(property, value);
		return new BlockState(block, changed);
	}
}
