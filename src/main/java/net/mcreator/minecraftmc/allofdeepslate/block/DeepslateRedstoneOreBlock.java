/*
 * Adds a pickaxe-harvested block with id deepslate_redstone_ore, its BlockItem, and an ore feature
 * that places it wherever CustomRuleTest matches. The constructor wires up two buses.
 * FeatureRegisterHandler runs on the mod bus and registers the rule-test type, the feature and its
 * configured form. addFeatureToBiomes runs on the Forge bus and appends that configured form to
 * the underground-ore stage of each biome that fires BiomeLoadingEvent. The static fields feature,
 * configuredFeature and CUSTOM_MATCH stay null until registerFeature runs, so generation depends
 * on that event having fired first.
 */
package net.mcreator.minecraftmc.allofdeepslate.block;

import com.mojang.serialization.Codec;

import java.util.Collections;
import java.util.List;
import java.util.Random;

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
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.OreFeature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.feature.template.IRuleTestType;
import net.minecraft.world.gen.feature.template.RuleTest;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@AllofdeepslateModElements.ModElement.Tag
public class DeepslateRedstoneOreBlock extends AllofdeepslateModElements.ModElement {

	/**
	 * Forge fills this final field with the registered block of that id, and it is null until
	 * then. Any code that dereferences it, such as the item supplier and registerFeature, must run
	 * after block registration.
	 */
	@ObjectHolder("allofdeepslate:deepslate_redstone_ore")
	public static final Block block = null;
	public DeepslateRedstoneOreBlock(AllofdeepslateModElements instance) {
		super(instance, 14);
		// Registering this instance on the Forge bus is what makes addFeatureToBiomes receive
		// BiomeLoadingEvent. The handler goes on the mod bus, where registry events are posted.
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// This supplier calls block.getRegistryName(), so it throws if it is invoked before the
		// block from the line above has been registered and the holder filled.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Unlike the other blocks here, this one requires harvest level 2 with a pickaxe and
			// passes 4.5f and 3f to func_200948_a.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_235599_U_).func_200948_a(4.5f, 3f).func_235838_a_(s -> 0).harvestLevel(2).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("deepslate_redstone_ore");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Loot-table drops are returned as they are whenever there are any. Only an empty
			// result falls back to one item of this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}

	private static Feature<OreFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	/**
	 * This is assigned in registerFeature, and CustomRuleTest reports it as its type, so any call
	 * made before that event returns null.
	 */
	private static IRuleTestType<CustomRuleTest> CUSTOM_MATCH = null;
	private static class CustomRuleTest extends RuleTest {
		static final CustomRuleTest INSTANCE = new CustomRuleTest();
		/**
		 * A unit codec writes no data and always decodes to the shared INSTANCE, because the test
		 * has no settings.
		 */
		static final Codec<CustomRuleTest> codec = Codec.unit(() -> {
			return CustomRuleTest.INSTANCE;
		});

		/**
		 * Matches when func_177230_c on blockAt gives the same object as on DeepslateBlock.block's
		 * default state, so every state of that block passes. The Random is unused, and
		 * DeepslateBlock.block must be filled before generation runs.
		 */
		public boolean func_215181_a(BlockState blockAt, Random random) {
			return blockAt.func_177230_c() == DeepslateBlock.block.func_176223_P().func_177230_c();
		}

		protected IRuleTestType<?> func_215180_a() {
			return CUSTOM_MATCH;
		}
	}
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			CUSTOM_MATCH = Registry.func_218322_a(Registry.field_218363_D, new ResourceLocation("allofdeepslate:deepslate_redstone_ore_match"), () -> {
				return CustomRuleTest.codec;
			});
			// This OreFeature subclass places nothing and returns false unless the world's
			// func_234923_W_ key equals World.field_234918_g_. Otherwise it defers to the normal
			// ore placement.
			feature = new OreFeature(OreFeatureConfig.field_236566_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
					if (world.func_201672_e().func_234923_W_() != World.field_234918_g_)
						return false;
					return super.func_241855_a(world, generator, rand, pos, config);
				}
			};
			// The ore replaces states accepted by CustomRuleTest.INSTANCE with this block's
			// default state, using 8 as the config's size. block must already be non-null here,
			// since its default state is read.
			configuredFeature = feature.func_225566_b_(new OreFeatureConfig(CustomRuleTest.INSTANCE, block.func_176223_P(), 8)).func_242733_d(16).func_242728_a()
					.func_242731_b(8);
			// The feature and the configured feature are registered under the same id: the feature
			// in the Forge Feature registry and the configured form in
			// WorldGenRegistries.field_243653_e.
			event.getRegistry().register(feature.setRegistryName("deepslate_redstone_ore"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("allofdeepslate:deepslate_redstone_ore"),
					configuredFeature);
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// The list receives a supplier rather than the value, so configuredFeature is read when
		// the supplier is called, not when the event fires.
		event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).add(() -> configuredFeature);
	}
}
