// Stand-in for the host's AbstractMegaTreeGrower: a 2x2 of the same sapling grows the mega tree.
package net.minecraft.world.level.block.grower;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public abstract class AbstractMegaTreeGrower extends AbstractTreeGrower {
	@Nullable
	protected abstract ResourceKey<ConfiguredFeature<?, ?>> m_213566_(RandomSource random);

	@Override
	public boolean m_213817_(ServerLevel level, BlockPos pos, BlockState state, RandomSource random) {
		// Corners run from (-1,-1) here; the game tries (0,0) first.
		for (int dx = -1; dx <= 0; dx++) {
			for (int dz = -1; dz <= 0; dz++) {
				BlockPos corner = pos.m_7918_(dx, 0, dz);
				if (isSapling(level, corner, state) && isSapling(level, corner.m_7918_(1, 0, 0), state) && isSapling(level, corner.m_7918_(0, 0, 1), state) && isSapling(level, corner.m_7918_(1, 0, 1), state)) {
					ResourceKey<ConfiguredFeature<?, ?>> key = m_213566_(random);
					// The saplings stay in place; the game clears them first, restoring them on
					// failure.
					return key != null && level.placeFeature(key, corner);
				}
			}
		}
		return super.m_213817_(level, pos, state, random);
	}

	private static boolean isSapling(ServerLevel level, BlockPos pos, BlockState state) {
		return level.m_8055_(pos).m_60713_(state.m_60734_());
	}
}
