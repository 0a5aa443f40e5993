// Stand-in for the host's BlockBlobFeature: a small ball of the configured block at the origin.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.levelgen.feature.configurations.BlockStateConfiguration;

public class BlockBlobFeature extends Feature<BlockStateConfiguration> {
	public BlockBlobFeature(Codec<BlockStateConfiguration> codec) {
		super(codec);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<BlockStateConfiguration> context) {
		BlockPos origin = context.m_159777_();
		// Seven fixed blocks here; the game seeks ground first and places three random blobs.
		for (int dx = -1; dx <= 1; dx++)
			for (int dy = -1; dy <= 1; dy++)
				for (int dz = -1; dz <= 1; dz++)
					if (Math.abs(dx) + Math.abs(dy) + Math.abs(dz) <= 1)
						context.m_159774_().m_7731_(origin.m_7918_(dx, dy, dz), context.m_159778_().f_67547_, 4);
		return true;
	}
}
