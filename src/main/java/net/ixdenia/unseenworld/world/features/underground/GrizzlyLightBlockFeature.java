/*
 * Lengthens grizzly leaf canopies by one block downward and sometimes hangs a grizzly light block
 * beneath them, only in the unseen_world:the_darkness dimension. m_142674_ first requires grizzly
 * leaves above the origin and air below it, then scans a 6x6x6 box around the origin. Each leaf
 * block with air beneath gets a new leaf there, and a quarter of those also get a light one block
 * lower if that spot is air.
 */
package net.ixdenia.unseenworld.world.features.underground;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.OreFeature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.ixdenia.unseenworld.registries.UnseenWorldBlocks;

public class GrizzlyLightBlockFeature extends OreFeature {
    /**
     * Single dimension key compared with the level's dimension before any block is touched.
     */
    private final Set<ResourceKey<Level>> generateDimensions = Set.of(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("unseen_world:the_darkness")));

    public GrizzlyLightBlockFeature() {
        super(OreConfiguration.f_67837_);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
        WorldGenLevel world = context.m_159774_();
        if (this.generateDimensions.contains(world.m_6018_().m_46472_())) {
            int x = context.m_159777_().m_123341_();
            int y = context.m_159777_().m_123342_();
            int z = context.m_159777_().m_123343_();
            // Work starts only when the origin sits right under grizzly leaves with air below it;
            // otherwise nothing is placed but true is still returned.
            if (world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_() == UnseenWorldBlocks.GRIZZLY_LEAVES.get()
                    && world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == Blocks.f_50016_) {
                // extend leaves downwards into air and occasionally hang a light block beneath them
                for (double i = 0; i < 6; i++) {
                    for (double j = 0; j < 6; j++) {
                        for (double k = 0; k < 6; k++) {
                            // Rows are scanned from low y to high, so each new leaf lands in a row
                            // already visited and is not extended again in this call; each leaf
                            // grows at most one block down per placement.
                            if (world.m_8055_(BlockPos.m_274561_(x + i - 3, y + j - 3, z + k - 3)).m_60734_() == UnseenWorldBlocks.GRIZZLY_LEAVES.get()
                                    && world.m_8055_(BlockPos.m_274561_(x + i - 3, y + j - 3 - 1, z + k - 3)).m_60734_() == Blocks.f_50016_) {
                                world.m_7731_(BlockPos.m_274561_(x + i - 3, y + j - 3 - 1, z + k - 3), UnseenWorldBlocks.GRIZZLY_LEAVES.get().m_49966_(), 3);
                                // Light is tried with a 0.25 chance and only placed two below the
                                // original leaf if that block is still air, so it never overwrites
                                // solid blocks.
                                if (context.m_225041_().m_188501_() < 0.25) {
                                    if (world.m_8055_(BlockPos.m_274561_(
                                            x + i - 3, y + j - 3 - 1 - 1, z + k - 3)).m_60734_() == Blocks.f_50016_) {
                                        world.m_7731_(BlockPos.m_274561_(x + i - 3, y + j - 3 - 1 - 1, z + k - 3), UnseenWorldBlocks.GRIZZLY_LIGHT_BLOCK.get().m_49966_(), 3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // True means the dimension matched, not that any block was placed.
            return true;
        }
        return false;
    }
}
