// Stand-in for the host's AbstractTreeGrower: asks the level to place the tree its key names.
package net.minecraft.world.level.block.grower;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public abstract class AbstractTreeGrower {
	@Nullable
	protected abstract ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource random, boolean hasFlowers);

	public boolean m_213817_(ServerLevel level, BlockPos pos, BlockState state, RandomSource random) {
		// Flowers are never checked and the sapling stays, unlike the game's grower.
		ResourceKey<ConfiguredFeature<?, ?>> key = m_213888_(random, false);
		return key != null && level.placeFeature(key, pos);
	}
}
