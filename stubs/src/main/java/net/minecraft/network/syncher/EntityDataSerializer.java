// Stand-in for the host's interface net.minecraft.network.syncher.EntityDataSerializer: names a synched value's type.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
