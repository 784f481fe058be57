// Stand-in for the Forge loader and the game around it: finds the mod by its mods.toml, scans its classes, constructs
// it, fires the registry events and fills the @ObjectHolder fields after each, loads biomes and generates chunks.
package net.minecraftforge.fml.javafmlmod;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ObjectHolder;
import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import sun.misc.Unsafe;

public class StandInLoader {
	public final Registry<Block> blocks = new Registry<>();
	public final Registry<Item> items = new Registry<>();
	public final Registry<Feature<?>> features = new Registry<>();
	private final ModFileScanData scanData = new ModFileScanData();
	private final Block stone = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e));
	private final Block deepslate;

	public StandInLoader() throws Exception {
		Path modsToml = Paths.get(StandInLoader.class.getClassLoader().getResource("META-INF/mods.toml").toURI());
		Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(Files.readAllBytes(modsToml), "UTF-8"));
		// Only the first modId in mods.toml is loaded; Forge loads every [[mods]] entry.
		modId.find();
		try (Stream<Path> files = Files.walk(modsToml.getParent().getParent())) {
			for (Path file : (Iterable<Path>) files.filter(file -> file.toString().endsWith(".class"))::iterator)
				new ClassReader(Files.readAllBytes(file)).accept(new ClassVisitor(Opcodes.ASM9) {
					private Type classType;

					@Override
					public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
						classType = Type.getObjectType(name);
					}

					@Override
					public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
						scanData.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), classType));
						return null;
					}

					@Override
					public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
						return new FieldVisitor(Opcodes.ASM9) {
							@Override
							public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
								scanData.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(annotation), classType));
								return null;
							}
						};
					}
				}, ClassReader.SKIP_CODE);
		}
		ModList.get().getAllScanData().add(scanData);
		FMLJavaModLoadingContext.active = new FMLJavaModLoadingContext(modId.group(1));
		for (Class<?> modClass : annotated(Mod.class))
			if (modClass.getAnnotation(Mod.class).value().equals(modId.group(1)))
				modClass.getConstructor().newInstance();
		register(Block.class, blocks);
		register(Item.class, items);
		register(Feature.class, features);
		deepslate = blocks.entries.get(new ResourceLocation(modId.group(1) + ":deepslate"));
	}

	private List<Class<?>> annotated(Class<?> annotation) throws ClassNotFoundException {
		List<Class<?>> classes = new ArrayList<>();
		for (ModFileScanData.AnnotationData data : scanData.getAnnotations())
			if (data.getAnnotationType().equals(Type.getType(annotation)))
				classes.add(Class.forName(data.getClassType().getClassName()));
		return classes;
	}

	private <T> void register(Class<?> type, Registry<T> registry) throws ReflectiveOperationException {
		FMLJavaModLoadingContext.get().getModEventBus().post(new RegistryEvent.Register<>(type, registry));
		Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Unsafe unsafe = (Unsafe) theUnsafe.get(null);
		for (Class<?> holders : annotated(ObjectHolder.class))
			for (Field field : holders.getDeclaredFields()) {
				Object entry = field.isAnnotationPresent(ObjectHolder.class) ? registry.entries.get(new ResourceLocation(field.getAnnotation(ObjectHolder.class).value())) : null;
				if (field.getType().isInstance(entry))
					unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), entry);
			}
	}

	public BiomeGenerationSettingsBuilder loadBiome() throws ReflectiveOperationException {
		// Forge posts this event once per biome with its name; here each call sends one bare
		// event, so the biome names main is given only label the output.
		BiomeLoadingEvent event = new BiomeLoadingEvent();
		MinecraftForge.EVENT_BUS.post(event);
		return event.getGeneration();
	}

	/** Fills the chunk at the origin with deepslate below y 8 and stone from 8 to 31, then generates the features at its corner. */
	public World generate(RegistryKey<World> dimension, List<Supplier<ConfiguredFeature<?, ?>>> features, long seed) {
		World world = new World(dimension);
		for (int x = 0; x < 16; x++)
			for (int y = 0; y < 32; y++)
				for (int z = 0; z < 16; z++)
					world.setBlockState(new BlockPos(x, y, z), (y < 8 ? deepslate : stone).func_176223_P());
		// One Random serves all features in turn; Minecraft reseeds it per feature from the
		// decoration seed, feature index and stage.
		Random random = new Random(seed);
		for (Supplier<ConfiguredFeature<?, ?>> feature : features)
			feature.get().generate(world, new ChunkGenerator(), random, new BlockPos(0, 0, 0));
		return world;
	}

	private static String drops(BlockState state) {
		return state.func_177230_c().func_220076_a(state, new LootContext.Builder()).stream().map(stack -> stack.count + " " + stack.block.getRegistryName())
				.collect(Collectors.joining(", "));
	}

	private void printPlaced(String dimension, World world) {
		int placed = 0, stoneReplaced = 0, lowest = 32, highest = -1;
		for (int x = 0; x < 16; x++)
			for (int y = 0; y < 32; y++)
				for (int z = 0; z < 16; z++) {
					Block block = world.getBlockState(new BlockPos(x, y, z)).func_177230_c();
					if (block != deepslate && block != stone) {
						placed++;
						stoneReplaced += y < 8 ? 0 : 1;
						lowest = Math.min(lowest, y);
						highest = Math.max(highest, y);
					}
				}
		System.out.println("  " + dimension + ": " + placed + " ore blocks placed" + (placed > 0 ? ", y " + lowest + " to " + highest : "") + ", " + stoneReplaced + " stone replaced");
	}

	/** Arguments: a seed, then one or more biome names. */
	public static void main(String[] args) throws Exception {
		StandInLoader loader = new StandInLoader();
		for (Block block : loader.blocks.entries.values()) {
			AbstractBlock.Properties properties = block.properties;
			Item item = loader.items.entries.get(block.getRegistryName());
			System.out.println(block.getRegistryName() + ": hardness " + properties.hardness + ", resistance " + properties.resistance + ", tool "
					+ properties.harvestTool.name + " level " + properties.harvestLevel + "; item " + item.getRegistryName() + " in tab " + item.group.label);
			System.out.println("  drops " + drops(block.func_176223_P()));
			if (block instanceof SlabBlock)
				System.out.println("  double slab drops " + drops(block.func_176223_P().with(SlabBlock.field_196505_a, SlabType.DOUBLE)));
		}
		for (String biome : Arrays.copyOfRange(args, 1, args.length)) {
			List<Supplier<ConfiguredFeature<?, ?>>> ores = loader.loadBiome().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES);
			System.out.print("biome " + biome + ", UNDERGROUND_ORES:");
			for (Supplier<ConfiguredFeature<?, ?>> ore : ores)
				WorldGenRegistries.field_243653_e.entries.forEach((name, feature) -> System.out.print(feature == ore.get() ? " " + name : ""));
			System.out.println();
			loader.printPlaced("overworld", loader.generate(World.field_234918_g_, ores, Long.parseLong(args[0])));
			loader.printPlaced("the_nether", loader.generate(new RegistryKey<>(), ores, Long.parseLong(args[0])));
		}
	}
}
