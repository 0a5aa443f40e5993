/*
 * Builds a short column of scattered light and mineral blocks at the origin when the origin's
 * biome is unseen_world:shiny_caverns. A random height is drawn, and on every even layer a random
 * direction and multiplier pick up to three horizontal offsets, each filled at that layer and, for
 * two of them, one layer below.
 */
package net.ixdenia.unseenworld.world.features.underground;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.ixdenia.unseenworld.registries.UnseenWorldBlocks;

public class ShinyCavernsLightFeature extends Feature<NoneFeatureConfiguration> {

    public ShinyCavernsLightFeature() {
        super(NoneFeatureConfiguration.f_67815_);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        BlockPos blockPos = context.m_159777_();
        WorldGenLevel level = context.m_159774_();
        RandomSource random = context.m_225041_();
        // Outside the shiny_caverns biome nothing is placed and false is returned.
        if (level.m_204166_(blockPos).m_203373_(new ResourceLocation("unseen_world", "shiny_caverns"))) {
            // The bounded draw is inclusive, so height ranges from 10 to 22 layers.
            int height = 5 + random.m_216332_(5, 17);
            for (int y = 0; y < height; y++) {
                // A direction is drawn on every layer, including odd ones where it is discarded;
                // vertical directions give zero x and z steps, so all writes then hit the origin
                // column.
                Direction direction = Direction.m_235672_(random);
                int modifier = 1;
                if (y % 2 == 0) {
                    // Modifier ranges from -2 to 2; with 0 the scaled offsets collapse onto the
                    // origin column, and x*modifier/2 truncates toward zero, e.g. step 1 with
                    // modifier -1 gives offset 0.
                    modifier = random.m_216332_(-2, 2);
                    // The first coin flip picks the vanilla block half the time; otherwise
                    // tanzanite and grizzly light split the rest, a quarter each.
                    BlockState state = random.m_188499_() ? Blocks.f_152497_.m_49966_() : random.m_188499_() ? UnseenWorldBlocks.TANZANITE_BLOCK.get().m_49966_() : UnseenWorldBlocks.GRIZZLY_LIGHT_BLOCK.get().m_49966_();
                    int x = direction.m_122429_();
                    int z = direction.m_122431_();
                    level.m_7731_(blockPos.m_7918_(x, y, z), state, 2);
                    level.m_7731_(blockPos.m_7918_(x * modifier, y, z * modifier), state, 2);
                    level.m_7731_(blockPos.m_7918_(x * modifier / 2, y, z * modifier / 2), state, 2);

                    // The lower layer is filled only at the direct and scaled offsets; at y 0 this
                    // writes one block below the origin.
                    level.m_7731_(blockPos.m_7918_(x, y - 1, z), state, 2);
                    level.m_7731_(blockPos.m_7918_(x * modifier, y - 1, z * modifier), state, 2);
                }
            }
            return true;
        }
        return false;
    }
}
