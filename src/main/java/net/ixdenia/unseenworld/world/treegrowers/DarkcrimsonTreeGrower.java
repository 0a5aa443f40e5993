/*
 * Sapling grower that always grows the dark crimson tree configured feature.
 */
package net.ixdenia.unseenworld.world.treegrowers;

import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.ixdenia.unseenworld.registries.UnseenWorldFeatures;

import org.jetbrains.annotations.Nullable;

public class DarkcrimsonTreeGrower extends AbstractTreeGrower {
    /**
     * Neither argument affects the result; the same feature key comes back on every call.
     */
    @Nullable
    @Override
    protected ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource random, boolean hasFlowers) {
        return UnseenWorldFeatures.DARK_CRIMSON_TREE;
    }
}
