// Stand-in for the host's class net.minecraft.world.entity.ai.goal.FollowOwnerGoal: walks to its owner when it is too far.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class FollowOwnerGoal extends Goal {
	private final TamableAnimal animal;
	private final double speedModifier;
	private final float startDistance;
	private final float stopDistance;

	public FollowOwnerGoal(TamableAnimal animal, double speedModifier, float startDistance, float stopDistance, boolean canFly) {
		this.animal = animal;
		this.speedModifier = speedModifier;
		this.startDistance = startDistance;
		this.stopDistance = stopDistance;
		this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		LivingEntity owner = animal.m_269323_();
		return owner != null && owner.m_6084_() && animal.m_20280_(owner) >= startDistance * startDistance;
	}

	@Override
	public boolean m_8045_() {
		LivingEntity owner = animal.m_269323_();
		return owner != null && animal.m_20280_(owner) > stopDistance * stopDistance;
	}

	@Override
	public void m_8037_() {
		animal.m_21573_().m_5624_(animal.m_269323_(), speedModifier);
	}
}
