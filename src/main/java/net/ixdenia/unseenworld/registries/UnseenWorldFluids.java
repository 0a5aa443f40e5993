/*
 * Registers dark water as a fluid type plus a source fluid and a flowing fluid, and all three
 * share one properties object that links them to each other and to a block. The two fluid
 * suppliers read PROPERTIES only when the register event runs them. By then class initialisation
 * has set that field, even though it is declared after them.
 */
package net.ixdenia.unseenworld.registries;

import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.ixdenia.unseenworld.UnseenWorldMod;

public class UnseenWorldFluids {
	public static final DeferredRegister<FluidType> FLUID_TYPES = DeferredRegister.create(ForgeRegistries.Keys.FLUID_TYPES, UnseenWorldMod.MODID);
	public static final DeferredRegister<Fluid> FLUIDS = DeferredRegister.create(ForgeRegistries.FLUIDS, UnseenWorldMod.MODID);
	public static final RegistryObject<FluidType> DARK_WATER_TYPE = FLUID_TYPES.register("dark_water", () -> new FluidType(FluidType.Properties.create()));
	/**
	 * The lambda defers reading PROPERTIES; reading it directly while this field initialises would
	 * see null, because Java runs static initialisers in declaration order and PROPERTIES comes
	 * later.
	 */
	public static final RegistryObject<FlowingFluid> DARK_WATER = FLUIDS.register("dark_water", () -> new ForgeFlowingFluid.Source(UnseenWorldFluids.PROPERTIES));
	public static final RegistryObject<FlowingFluid> FLOWING_DARK_WATER = FLUIDS.register("flowing_dark_water", () -> new ForgeFlowingFluid.Flowing(UnseenWorldFluids.PROPERTIES));
	/**
	 * Holds the three RegistryObject handles rather than their values, so this object can be built
	 * at class load even though none of the entries exists yet.
	 */
	private static final ForgeFlowingFluid.Properties PROPERTIES = new ForgeFlowingFluid.Properties(DARK_WATER_TYPE, DARK_WATER, FLOWING_DARK_WATER).block(UnseenWorldBlocks.DARK_WATER);
}
