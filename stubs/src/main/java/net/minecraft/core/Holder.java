// Stand-in for the host's Holder: a value with its registry key.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Holder<T> {
	T m_203334_();

	ResourceKey<T> key();

	default boolean m_203373_(ResourceLocation location) {
		return key().location().equals(location);
	}

	default boolean m_203565_(ResourceKey<T> key) {
		return key().equals(key);
	}

	static <T> Holder<T> of(ResourceKey<T> key, T value) {
		return new Holder<>() {
			public T m_203334_() {
				return value;
			}

			public ResourceKey<T> key() {
				return key;
			}
		};
	}
}
