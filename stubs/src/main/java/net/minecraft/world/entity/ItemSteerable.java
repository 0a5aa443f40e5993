// Stand-in for the host's interface net.minecraft.world.entity.ItemSteerable.
package net.minecraft.world.entity;

public interface ItemSteerable {
	boolean m_6746_();
}
