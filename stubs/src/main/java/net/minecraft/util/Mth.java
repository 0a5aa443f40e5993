// Stand-in for the host's Mth.
package net.minecraft.util;

public class Mth {
	/**
	 * Exact here; Minecraft's sine and cosine use a lookup table, so results differ slightly.
	 */
	public static float m_14031_(float f) {
		return (float) Math.sin(f);
	}

	public static float m_14089_(float f) {
		return (float) Math.cos(f);
	}

	public static double m_14136_(double y, double x) {
		return Math.atan2(y, x);
	}

	public static int m_14107_(double d) {
		return (int) Math.floor(d);
	}

	public static int m_14165_(double d) {
		return (int) Math.ceil(d);
	}

	public static float m_14177_(float degrees) {
		float f = degrees % 360.0F;
		if (f >= 180.0F)
			f -= 360.0F;
		if (f < -180.0F)
			f += 360.0F;
		return f;
	}

	public static float m_14036_(float value, float min, float max) {
		return value < min ? min : Math.min(value, max);
	}

	public static float m_14179_(float delta, float start, float end) {
		return start + delta * (end - start);
	}
}
