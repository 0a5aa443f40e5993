// Stand-in for the host's Fluids: no fluid, and water.
package net.minecraft.world.level.material;

import java.util.Set;

import net.minecraft.tags.FluidTags;
import net.minecraft.tags.TagKey;
import net.minecraftforge.fluids.FluidType;

public class Fluids {
	public static final Fluid f_76191_ = new Fluid() {
		private final FluidType type = new FluidType(FluidType.Properties.create().canSwim(false));

		@Override
		public FluidType getFluidType() {
			return type;
		}
	};
	/**
	 * Only its tag and Forge type here; it neither spreads nor has levels.
	 */
	public static final FlowingFluid f_76193_ = new FlowingFluid() {
		private final FluidType type = new FluidType(FluidType.Properties.create());

		@Override
		protected Set<TagKey<Fluid>> tags() {
			return Set.of(FluidTags.f_13131_);
		}

		@Override
		public FluidType getFluidType() {
			return type;
		}
	};
}
