// Stand-in for the host's MutableComponent: a translation key with its formatting.
package net.minecraft.network.chat;

import java.util.Objects;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
	private final String key;
	private final ChatFormatting format;

	MutableComponent(String key, ChatFormatting format) {
		this.key = key;
		this.format = format;
	}

	/**
	 * Returns a new component, whereas the game's withStyle changes this one and returns it.
	 */
	public MutableComponent m_130940_(ChatFormatting format) {
		return new MutableComponent(key, format);
	}

	public String key() {
		return key;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof MutableComponent c && c.key.equals(key) && c.format == format;
	}

	@Override
	public int hashCode() {
		return Objects.hash(key, format);
	}

	@Override
	public String toString() {
		return key;
	}
}
