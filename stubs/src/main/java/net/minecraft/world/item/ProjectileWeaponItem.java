// Stand-in for the host's ProjectileWeaponItem.
package net.minecraft.world.item;

import java.util.function.Predicate;

public abstract class ProjectileWeaponItem extends Item {
	public ProjectileWeaponItem(Item.Properties properties) {
		super(properties);
	}

	public abstract Predicate<ItemStack> m_6437_();
}
