/*
 * Checks that world features place blocks only in their dimension or biome, and that each sapling
 * grows the tree feature its grower names. Features run directly through place, at a fixed origin
 * with a new random source. Results are read back by counting blocks in a box around that origin.
 * Tree growth is read from the list of placed feature keys that the test level records.
 */
package net.ixdenia.unseenworld.world;

import static net.ixdenia.unseenworld.TestHost.level;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.BlockStateConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraftforge.registries.RegistryObject;
import net.ixdenia.unseenworld.registries.UnseenWorldBlocks;
import net.ixdenia.unseenworld.registries.UnseenWorldFeatures;

class WorldTest {
	/**
	 * Features start at height 10, one above the grass layer at 9 and one below the leaves row at
	 * 11.
	 */
	private static final BlockPos ORIGIN = new BlockPos(0, 10, 0);

	private static void set(ServerLevel level, RegistryObject<Block> block, int x, int y, int z) {
		level.m_7731_(new BlockPos(x, y, z), block.get().m_49966_(), 3);
	}

	/**
	 * Scans x and z from -4 to 4 and y from 0 to 40, which is 9 × 41 × 9 = 3321 positions,
	 * counting those that hold the block.
	 */
	private static int count(ServerLevel level, RegistryObject<Block> block) {
		int n = 0;
		for (int x = -4; x <= 4; x++)
			for (int y = 0; y <= 40; y++)
				for (int z = -4; z <= 4; z++)
					n += level.m_8055_(new BlockPos(x, y, z)).m_60713_(block.get()) ? 1 : 0;
		return n;
	}

	@SuppressWarnings("unchecked")
	private static <C extends FeatureConfiguration> boolean place(RegistryObject<?> feature, ServerLevel level, C config) {
		return ((net.minecraft.world.level.levelgen.feature.Feature<C>) feature.get()).m_142674_(new FeaturePlaceContext<>(level, RandomSource.m_216327_(), ORIGIN, config));
	}

	@Test
	void featuresChangeBlocksOnlyInTheirDimensionOrBiome() {
		// Each feature runs once in the darkness dimension, where it must return true and change
		// blocks, and once in the overworld, where it must return false and leave them.
		for (String dimension : List.of("unseen_world:the_darkness", "overworld")) {
			boolean darkness = dimension.startsWith("unseen");
			ServerLevel level = level(dimension);
			// The 6 by 6 grass layer gives 36 blocks, so more than 0 and fewer than 36 shiny
			// blocks means some but not all were converted.
			for (int x = -3; x <= 2; x++)
				for (int z = -3; z <= 2; z++)
					set(level, UnseenWorldBlocks.DARK_GRASS_BLOCK, x, 9, z);
			assertEquals(darkness, place(UnseenWorldFeatures.GRASS_BLOCK_OF_SHINY_REDLIGHT, level, null));
			int shiny = count(level, UnseenWorldBlocks.GRASS_BLOCK_OF_SHINY_REDLIGHT);
			assertTrue(darkness ? shiny > 0 && shiny < 36 : shiny == 0, shiny + " shiny");

			level = level(dimension);
			// Six leaves at y 11 must become 12 in darkness, with one at -3,10,0 below the row's
			// first block, and at most 6 light blocks may be placed.
			for (int x = -3; x <= 2; x++)
				set(level, UnseenWorldBlocks.GRIZZLY_LEAVES, x, 11, 0);
			assertEquals(darkness, place(UnseenWorldFeatures.GRIZZLY_LIGHT_BLOCK, level, null));
			assertEquals(darkness ? 12 : 6, count(level, UnseenWorldBlocks.GRIZZLY_LEAVES));
			assertEquals(darkness, level.m_8055_(new BlockPos(-3, 10, 0)).m_60713_(UnseenWorldBlocks.GRIZZLY_LEAVES.get()));
			assertTrue(count(level, UnseenWorldBlocks.GRIZZLY_LIGHT_BLOCK) <= (darkness ? 6 : 0));
			// The caverns feature is given a tanzanite state and must place 7 of it in darkness,
			// none in the overworld.
			assertEquals(darkness, place(UnseenWorldFeatures.GRIZZLY_LIGHT_IN_CAVERNS, level, new BlockStateConfiguration(UnseenWorldBlocks.TANZANITE_BLOCK.get().m_49966_())));
			assertEquals(darkness ? 7 : 0, count(level, UnseenWorldBlocks.TANZANITE_BLOCK));
		}
		for (String biome : List.of("unseen_world:shiny_caverns", "plains")) {
			ServerLevel level = level();
			// The holder wraps a bare Biome under the given key; plains resolves to the minecraft
			// namespace.
			level.setBiome(Holder.of(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation(biome)), new Biome()));
			boolean caverns = biome.startsWith("unseen");
			assertEquals(caverns, place(UnseenWorldFeatures.SHINY_CAVERNS_LIGHT, level, null));
			int placed = 0;
			// Covers y 9 to 31 and x, z from -2 to 2, which is 575 positions, counting those where
			// m_60795_ is false.
			for (int y = 9; y < 32; y++)
				for (int x = -2; x <= 2; x++)
					for (int z = -2; z <= 2; z++)
						placed += level.m_8055_(new BlockPos(x, y, z)).m_60795_() ? 0 : 1;
			assertEquals(caverns, placed > 0);
		}
	}

	@Test
	void saplingsGrowTheTreesTheirGrowersName() {
		Map<RegistryObject<Block>, ResourceKey<?>> trees = Map.of(UnseenWorldBlocks.AMETHYST_SAPLING, UnseenWorldFeatures.AMETHYST_TREE, UnseenWorldBlocks.DARK_CRIMSON_SAPLING, UnseenWorldFeatures.DARK_CRIMSON_TREE,
				UnseenWorldBlocks.GREENISH_BURLYWOOD_SAPLING, UnseenWorldFeatures.GREENISH_BURLYWOOD_TREE, UnseenWorldBlocks.GRIZZLY_SAPLING, UnseenWorldFeatures.GRIZZLY_TREE, UnseenWorldBlocks.TEALIVE_SAPLING, UnseenWorldFeatures.TEALIVE_TREE);
		ServerLevel level = level();
		// Map order does not matter, since each check reads only the newest placed feature after
		// that sapling's m_222000_ call.
		trees.forEach((sapling, tree) -> {
			set(level, sapling, 0, 0, 0);
			((SaplingBlock) sapling.get()).m_222000_(level, BlockPos.m_274561_(0, 0, 0), sapling.get().m_49966_(), level.f_46441_);
			assertEquals(tree, level.placedFeatures.get(level.placedFeatures.size() - 1));
		});
		// A 2 by 2 of burlywood saplings, which also overwrites whatever the loop above left at
		// the origin, makes growth from 1,0,1 record the mega tree.
		for (int x = 0; x <= 1; x++)
			for (int z = 0; z <= 1; z++)
				set(level, UnseenWorldBlocks.GREENISH_BURLYWOOD_SAPLING, x, 0, z);
		((SaplingBlock) UnseenWorldBlocks.GREENISH_BURLYWOOD_SAPLING.get()).m_222000_(level, new BlockPos(1, 0, 1), UnseenWorldBlocks.GREENISH_BURLYWOOD_SAPLING.get().m_49966_(), level.f_46441_);
		assertEquals(UnseenWorldFeatures.MEGA_GREENISH_BURLYWOOD_TREE, level.placedFeatures.get(level.placedFeatures.size() - 1));
	}
}
