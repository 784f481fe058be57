// Stand-in for Minecraft's AbstractBlock: its Properties keep what a block is built with.
package net.minecraft.block;

import java.util.function.ToIntFunction;

import net.minecraft.block.material.Material;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
	public static class Properties {
		public Material material;
		public SoundType sound;
		public float hardness, resistance;
		public ToIntFunction<BlockState> light;
		public int harvestLevel = -1;
		public ToolType harvestTool;
		public boolean requiresTool;

		public static Properties func_200945_a(Material material) {
			Properties properties = new Properties();
			properties.material = material;
			return properties;
		}

		public Properties func_200947_a(SoundType sound) {
			this.sound = sound;
			return this;
		}

		public Properties func_200948_a(float hardness, float resistance) {
			this.hardness = hardness;
			// Unlike Minecraft, which clamps a negative resistance to zero, this stub keeps the
			// resistance exactly as given.
			this.resistance = resistance;
			return this;
		}

		public Properties func_235838_a_(ToIntFunction<BlockState> light) {
			this.light = light;
			return this;
		}

		public Properties harvestLevel(int harvestLevel) {
			this.harvestLevel = harvestLevel;
			return this;
		}

		public Properties harvestTool(ToolType harvestTool) {
			this.harvestTool = harvestTool;
			return this;
		}

		public Properties func_235861_h_() {
			requiresTool = true;
			return this;
		}
	}
}
