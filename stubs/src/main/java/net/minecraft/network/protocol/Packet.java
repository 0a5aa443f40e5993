// Stand-in for the host's interface net.minecraft.network.protocol.Packet: no networking here, a packet is a plain value.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
