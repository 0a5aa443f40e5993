// Stand-in for the host's Registry: only a type for registry keys here.
package net.minecraft.core;

public interface Registry<T> {
}
