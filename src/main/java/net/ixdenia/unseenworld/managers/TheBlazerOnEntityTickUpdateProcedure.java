package net.ixdenia.unseenworld.managers;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.ixdenia.unseenworld.registries.UnseenWorldParticleTypes;

public class TheBlazerOnEntityTickUpdateProcedure {
	/**
	 * Runs on The Blazer's ticks while it has a target: it gives off its fire particles around its body.
	 */
	public static void execute(Level world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		EventManager.addParticles(UnseenWorldParticleTypes.FIRE_PARTICLE.get(), world, x, y + entity.m_20206_() / 2.0, z, 4);
	}
}
