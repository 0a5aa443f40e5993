// Stand-in for the host's interface net.minecraft.core.HolderLookup: data generation passes a Provider.
package net.minecraft.core;

public interface HolderLookup<T> {
	interface Provider {
	}
}
