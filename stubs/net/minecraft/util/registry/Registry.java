// Stand-in for Minecraft's Registry (and Forge's registries): names mapped to entries in the order they came.
package net.minecraft.util.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.feature.template.IRuleTestType;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Registry<T> {
	public static final Registry<IRuleTestType<?>> field_218363_D = new Registry<>();
	public final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

	public static <T> T func_218322_a(Registry<? super T> registry, ResourceLocation name, T value) {
		registry.entries.put(name, value);
		return value;
	}

	/**
	 * A null registry name is stored as a key here; Forge's registries reject it.
	 */
	public void register(T value) {
		entries.put(((ForgeRegistryEntry<?>) value).getRegistryName(), value);
	}
}
