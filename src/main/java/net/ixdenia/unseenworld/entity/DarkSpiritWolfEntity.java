/*
 * A PathfinderMob with nothing of its own added; its type gets the base Mob attributes when
 * registered.
 */
package net.ixdenia.unseenworld.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class DarkSpiritWolfEntity extends PathfinderMob {
	public DarkSpiritWolfEntity(EntityType<DarkSpiritWolfEntity> type, Level world) {
		super(type, world);
	}
}
