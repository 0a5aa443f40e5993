// Stand-in for the host's interface net.minecraft.nbt.Tag.
package net.minecraft.nbt;

public interface Tag {
	Tag m_6426_();
}
