// Stand-in for Forge's ForgeFlowingFluid: a fluid of its type; flowing is not simulated.
package net.minecraftforge.fluids;

import java.util.function.Supplier;

import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;

public abstract class ForgeFlowingFluid extends FlowingFluid {
	private final Supplier<? extends FluidType> fluidType;

	protected ForgeFlowingFluid(Properties properties) {
		this.fluidType = properties.fluidType;
	}

	@Override
	public FluidType getFluidType() {
		return fluidType.get();
	}

	public static class Source extends ForgeFlowingFluid {
		public Source(Properties properties) {
			super(properties);
		}
	}

	public static class Flowing extends ForgeFlowingFluid {
		public Flowing(Properties properties) {
			super(properties);
		}
	}

	public static class Properties {
		private final Supplier<? extends FluidType> fluidType;

		public Properties(Supplier<? extends FluidType> fluidType, Supplier<? extends Fluid> still, Supplier<? extends Fluid> flowing) {
			// The still and flowing suppliers are dropped, where Forge keeps them so each fluid
			// can find its source and flowing forms.
			this.fluidType = fluidType;
		}

		// its block is not placed by the fluid here
		public Properties block(Supplier<? extends LiquidBlock> block) {
			return this;
		}
	}
}
