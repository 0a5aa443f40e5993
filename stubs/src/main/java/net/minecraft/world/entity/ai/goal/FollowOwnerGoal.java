// Stand-in for the host's FollowOwnerGoal: not simulated here, it never starts.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.TamableAnimal;

public class FollowOwnerGoal extends Goal {
	public FollowOwnerGoal(TamableAnimal animal, double speedModifier, float startDistance, float stopDistance, boolean canFly) {
	}

	@Override
	public boolean m_8036_() {
		return false;
	}
}
