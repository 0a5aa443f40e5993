// Stand-in for the host's class net.minecraft.world.entity.ai.goal.FollowParentGoal: a baby walks to an adult of its kind.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.animal.Animal;

public class FollowParentGoal extends Goal {
	private final Animal animal;
	private final double speedModifier;
	private Animal parent;

	public FollowParentGoal(Animal animal, double speedModifier) {
		this.animal = animal;
		this.speedModifier = speedModifier;
	}

	@Override
	public boolean m_8036_() {
		if (!animal.m_6162_())
			return false;
		parent = animal.m_9236_().m_6443_(animal.getClass(), animal.m_20191_().m_82400_(8.0), a -> !a.m_6162_()).stream().findFirst().orElse(null);
		return parent != null && animal.m_20280_(parent) >= 9.0;
	}

	@Override
	public void m_8037_() {
		animal.m_21573_().m_5624_(parent, speedModifier);
	}
}
