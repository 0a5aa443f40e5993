/*
 * Turns dark or amethyst grass near a placement origin into shiny redlight grass, only in the
 * unseen_world:the_darkness dimension. Everything happens in m_142674_: the dimension check gates
 * all work, then the block above the origin must fail m_60815_, and then each matching grass block
 * in a small box is converted with a coin-flip chance.
 */
package net.ixdenia.unseenworld.world.features.underground;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.OreFeature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.ixdenia.unseenworld.registries.UnseenWorldBlocks;

public class GrassBlockOfShinyRedlightFeature extends OreFeature {
    /**
     * Holds the one dimension key this feature may place in; it is compared with the level's
     * dimension key on every placement call.
     */
    private final Set<ResourceKey<Level>> generateDimensions = Set.of(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("unseen_world:the_darkness")));

    public GrassBlockOfShinyRedlightFeature() {
        // Only the OreConfiguration codec is handed to the parent; the inherited ore placement
        // never runs because m_142674_ is overridden without calling super.
        super(OreConfiguration.f_67837_);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
        WorldGenLevel world = context.m_159774_();
        if (this.generateDimensions.contains(world.m_6018_().m_46472_())) {
            int x = context.m_159777_().m_123341_();
            int y = context.m_159777_().m_123342_();
            int z = context.m_159777_().m_123343_();
            // The whole scan is skipped when the block directly above the origin passes m_60815_.
            if (!world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60815_()) {
                // scan a 6x3x6 area around the origin for exposed grass blocks
                for (double i = 0; i < 6; i++) {
                    for (double j = 0; j < 3; j++) {
                        for (double k = 0; k < 6; k++) {
                            // A block is converted only if it is one of the two grass types, the
                            // block above it fails m_60815_, and a random float falls below 0.5,
                            // so about half the candidates change.
                            if ((world.m_8055_(BlockPos.m_274561_(x + i - 3, y + j - 1, z + k - 3)).m_60734_() == UnseenWorldBlocks.DARK_GRASS_BLOCK.get()
                                    || world.m_8055_(BlockPos.m_274561_(x + i - 3, y + j - 1, z + k - 3)).m_60734_() == UnseenWorldBlocks.AMETHYST_GRASS_BLOCK.get())
                                    && !world.m_8055_(BlockPos.m_274561_(x + i - 3, y + j - 1 + 1, z + k - 3)).m_60815_() && context.m_225041_().m_188501_() < 0.5) {
                                world.m_7731_(BlockPos.m_274561_(x + i - 3, y + j - 1, z + k - 3), UnseenWorldBlocks.GRASS_BLOCK_OF_SHINY_REDLIGHT.get().m_49966_(), 3);
                            }
                        }
                    }
                }
            }
            // True is returned whenever the dimension matches, even if the scan changed nothing.
            return true;
        }
        return false;
    }
}
