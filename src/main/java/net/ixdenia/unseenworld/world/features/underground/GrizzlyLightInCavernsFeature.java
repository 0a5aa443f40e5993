/*
 * Runs the parent blob placement unchanged, but only when the level is the
 * unseen_world:the_darkness dimension; elsewhere it places nothing and reports false.
 */
package net.ixdenia.unseenworld.world.features.underground;

import java.util.Set;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.BlockBlobFeature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.BlockStateConfiguration;

public class GrizzlyLightInCavernsFeature extends BlockBlobFeature {
    /**
     * Dimension key checked before delegating to the parent.
     */
    private final Set<ResourceKey<Level>> generateDimensions = Set.of(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("unseen_world:the_darkness")));

    public GrizzlyLightInCavernsFeature() {
        super(BlockStateConfiguration.f_67546_);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<BlockStateConfiguration> context) {
        WorldGenLevel world = context.m_159774_();
        if (this.generateDimensions.contains(world.m_6018_().m_46472_())) {
            // The parent's result is passed through, so a failed blob still returns false here.
            return super.m_142674_(context);
        }
        return false;
    }
}
