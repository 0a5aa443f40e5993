package net.ixdenia.unseenworld.managers;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class EventManager {
	/**
	 * Spawns count particles scattered up to half a block around the point: a server level sends them, a client level
	 * adds them.
	 */
	public static void addParticles(ParticleOptions particle, Level level, double x, double y, double z, int count) {
		if (level instanceof ServerLevel serverLevel) {
			serverLevel.m_8767_(particle, x, y, z, count, 0.5, 0.5, 0.5, 0.0);
		} else {
			for (int i = 0; i < count; i++)
				level.m_7106_(particle, x + level.f_46441_.m_188583_() * 0.5, y + level.f_46441_.m_188583_() * 0.5, z + level.f_46441_.m_188583_() * 0.5, 0.0, 0.0, 0.0);
		}
	}
}
