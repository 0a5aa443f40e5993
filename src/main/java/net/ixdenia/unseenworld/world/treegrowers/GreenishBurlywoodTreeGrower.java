/*
 * Sapling grower offering both a normal and a mega greenish burlywood tree, using the mega grower
 * base so either key can be chosen by that parent.
 */
package net.ixdenia.unseenworld.world.treegrowers;

import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.grower.AbstractMegaTreeGrower;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.ixdenia.unseenworld.registries.UnseenWorldFeatures;

import org.jetbrains.annotations.Nullable;

public class GreenishBurlywoodTreeGrower extends AbstractMegaTreeGrower {
    /**
     * Key for the single-sapling tree; random source and flower flag are not consulted.
     */
    @Nullable
    @Override
    protected ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource random, boolean hasFlowers) {
        return UnseenWorldFeatures.GREENISH_BURLYWOOD_TREE;
    }

    /**
     * Key for the mega variant; the random source is ignored, so one fixed feature is always
     * returned.
     */
    @Nullable
    @Override
    protected ResourceKey<ConfiguredFeature<?, ?>> m_213566_(RandomSource random) {
        return UnseenWorldFeatures.MEGA_GREENISH_BURLYWOOD_TREE;
    }
}
