// Stand-in for the host's OreConfiguration: what ore and how much.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;

import net.minecraft.world.level.block.state.BlockState;

public class OreConfiguration implements FeatureConfiguration {
	public static final Codec<OreConfiguration> f_67837_ = Codec.of();
	public final BlockState f_161005_;
	public final int f_67839_;

	public OreConfiguration(BlockState state, int size) {
		this.f_161005_ = state;
		this.f_67839_ = size;
	}
}
