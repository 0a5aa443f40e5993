// Stand-in for the host's HolderLookup: data generation passes a Provider.
package net.minecraft.core;

public interface HolderLookup<T> {
	interface Provider {
	}
}
