// Stand-in for the host's BossEvent: a named bar with its progress.
package net.minecraft.world;

import net.minecraft.network.chat.Component;

public abstract class BossEvent {
	private float progress = 1.0F;

	public BossEvent(Component name, BossBarColor color, BossBarOverlay overlay) {
	}

	public float m_142717_() {
		return progress;
	}

	public void m_142711_(float progress) {
		this.progress = progress;
	}

	public enum BossBarColor {
		BLUE, RED, GREEN, YELLOW, WHITE
	}

	public enum BossBarOverlay {
		NOTCHED_6
	}
}
