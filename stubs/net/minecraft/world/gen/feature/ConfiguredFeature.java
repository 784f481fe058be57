// Stand-in for Minecraft's ConfiguredFeature: a feature, its config and its placements (range, square, count).
package net.minecraft.world.gen.feature;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;

public class ConfiguredFeature<FC, F extends Feature<FC>> {
	private interface Placement {
		Stream<BlockPos> apply(Random random, BlockPos pos);
	}

	private final F feature;
	private final FC config;
	/** The last one added runs first, as each placement wraps the ones before it. */
	private final List<Placement> placements = new ArrayList<>();

	public ConfiguredFeature(F feature, FC config) {
		this.feature = feature;
		this.config = config;
	}

	private ConfiguredFeature<FC, F> placed(Placement placement) {
		ConfiguredFeature<FC, F> placed = new ConfiguredFeature<>(feature, config);
		placed.placements.add(placement);
		placed.placements.addAll(placements);
		return placed;
	}

	public ConfiguredFeature<?, ?> func_242733_d(int top) {
		return placed((random, pos) -> Stream.of(new BlockPos(pos.x, random.nextInt(top), pos.z)));
	}

	public ConfiguredFeature<?, ?> func_242728_a() {
		return placed((random, pos) -> Stream.of(new BlockPos(pos.x + random.nextInt(16), pos.y, pos.z + random.nextInt(16))));
	}

	public ConfiguredFeature<?, ?> func_242731_b(int count) {
		return placed((random, pos) -> IntStream.range(0, count).mapToObj(i -> pos));
	}

	public boolean generate(ISeedReader world, ChunkGenerator generator, Random random, BlockPos chunkCorner) {
		Stream<BlockPos> positions = Stream.of(chunkCorner);
		for (Placement placement : placements)
			positions = positions.flatMap(pos -> placement.apply(random, pos));
		return positions.map(pos -> feature.func_241855_a(world, generator, random, pos, config)).reduce(false, Boolean::logicalOr);
	}
}
