/*
 * A PathfinderMob with nothing added; its type gets the base Mob attributes at registration.
 */
package net.ixdenia.unseenworld.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class AmethystGolemEntity extends PathfinderMob {
	public AmethystGolemEntity(EntityType<AmethystGolemEntity> type, Level world) {
		super(type, world);
	}
}
