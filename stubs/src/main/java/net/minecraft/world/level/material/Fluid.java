// Stand-in for the host's Fluid: its default state, its tags, and Forge's fluid type.
package net.minecraft.world.level.material;

import java.util.Set;

import net.minecraft.tags.TagKey;
import net.minecraftforge.fluids.FluidType;

public abstract class Fluid {
	private final FluidState defaultState = new FluidState(this);

	public final FluidState m_76145_() {
		return defaultState;
	}

	public boolean m_205067_(TagKey<Fluid> tag) {
		return tags().contains(tag);
	}

	protected Set<TagKey<Fluid>> tags() {
		return Set.of();
	}

	public abstract FluidType getFluidType();
}
