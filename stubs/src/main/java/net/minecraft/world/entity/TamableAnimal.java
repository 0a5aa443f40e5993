// Stand-in for the host's class net.minecraft.world.entity.TamableAnimal: an animal that may have an owner.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.world.entity.player.Player;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal {
	private LivingEntity owner;

	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
		super(type, level);
	}

	@Nullable
	public LivingEntity m_269323_() {
		return owner;
	}

	public void m_21828_(Player owner) {
		this.owner = owner;
	}
}
