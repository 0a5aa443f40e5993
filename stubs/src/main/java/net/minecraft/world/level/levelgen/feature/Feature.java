// Stand-in for the host's Feature.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public abstract class Feature<FC extends FeatureConfiguration> {
	/**
	 * The codec is not kept here.
	 */
	public Feature(Codec<FC> configCodec) {
	}

	public abstract boolean m_142674_(FeaturePlaceContext<FC> context);
}
