// Stand-in for the host's EntityDataSerializer: names a synched value's type.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
