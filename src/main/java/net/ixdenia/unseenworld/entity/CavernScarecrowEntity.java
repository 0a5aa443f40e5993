/*
 * A Monster with nothing of its own added; its type gets the base Mob attributes at registration.
 */
package net.ixdenia.unseenworld.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class CavernScarecrowEntity extends Monster {
	public CavernScarecrowEntity(EntityType<CavernScarecrowEntity> type, Level world) {
		super(type, world);
	}
}
