// Stand-in for the host's RandomSource, backed by java.util.Random.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	Random random();

	static RandomSource m_216327_() {
		return m_216335_(new Random().nextLong());
	}

	static RandomSource m_216335_(long seed) {
		Random random = new Random(seed);
		return () -> random;
	}

	default float m_188501_() {
		return random().nextFloat();
	}

	default double m_188500_() {
		return random().nextDouble();
	}

	default boolean m_188499_() {
		return random().nextBoolean();
	}

	default int m_188503_(int bound) {
		return random().nextInt(bound);
	}

	// min inclusive, max exclusive
	default int m_216339_(int min, int max) {
		return min + random().nextInt(max - min);
	}

	// both bounds inclusive
	default int m_216332_(int min, int max) {
		return min + random().nextInt(max - min + 1);
	}

	default double m_188583_() {
		return random().nextGaussian();
	}
}
