// Stand-in for the host's OwnerHurtByTargetGoal: not simulated here, it never starts.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;

public class OwnerHurtByTargetGoal extends Goal {
	public OwnerHurtByTargetGoal(TamableAnimal animal) {
	}

	@Override
	public boolean m_8036_() {
		return false;
	}
}
