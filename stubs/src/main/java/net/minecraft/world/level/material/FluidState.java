// Stand-in for the host's FluidState.
package net.minecraft.world.level.material;

import net.minecraft.tags.TagKey;

public class FluidState {
	private final Fluid fluid;

	public FluidState(Fluid fluid) {
		this.fluid = fluid;
	}

	public boolean m_192917_(Fluid other) {
		return fluid == other;
	}

	public boolean m_205070_(TagKey<Fluid> tag) {
		return fluid.m_205067_(tag);
	}
}
