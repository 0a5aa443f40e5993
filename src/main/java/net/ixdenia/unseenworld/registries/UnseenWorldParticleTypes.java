/*
 * Registers two simple particle types, fire_particle and blue_void_particle, on the mod's particle
 * register; each is built when the register event runs and both pass false to the constructor.
 * BossesTest counts fire particles by comparing with FIRE_PARTICLE.get(), so spawned particles
 * must use this registered object.
 */
package net.ixdenia.unseenworld.registries;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.ixdenia.unseenworld.UnseenWorldMod;

public class UnseenWorldParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, UnseenWorldMod.MODID);
	public static final RegistryObject<SimpleParticleType> FIRE_PARTICLE = REGISTRY.register("fire_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> BLUE_VOID_PARTICLE = REGISTRY.register("blue_void_particle", () -> new SimpleParticleType(false));
}
