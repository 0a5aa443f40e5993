// Stand-in for the host's FollowParentGoal: not simulated here, it never starts.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.animal.Animal;

public class FollowParentGoal extends Goal {
	public FollowParentGoal(Animal animal, double speedModifier) {
	}

	@Override
	public boolean m_8036_() {
		return false;
	}
}
