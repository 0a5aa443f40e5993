// Stand-in for the host's Packet: no networking here, a packet is a plain value.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
