// Stand-in for the host's Tag.
package net.minecraft.nbt;

public interface Tag {
	Tag m_6426_();
}
