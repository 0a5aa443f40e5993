/*
 * A Monster whose only addition is an attribute set, which the mod registers for its type.
 */
package net.ixdenia.unseenworld.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class TanzaniteGuardianEntity extends Monster {
	public TanzaniteGuardianEntity(EntityType<TanzaniteGuardianEntity> type, Level world) {
		super(type, world);
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the base Mob builder and sets four attributes, to 0.25, 40, 8 and 4; that is
		// one more attribute than the snowdrifter sets.
		return Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.25).m_22268_(Attributes.f_22276_, 40.0).m_22268_(Attributes.f_22281_, 8.0).m_22268_(Attributes.f_22284_, 4.0);
	}
}
