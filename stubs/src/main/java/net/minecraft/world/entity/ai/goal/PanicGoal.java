// Stand-in for the host's class net.minecraft.world.entity.ai.goal.PanicGoal: once hurt, runs to random spots.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class PanicGoal extends RandomStrollGoal {
	public PanicGoal(PathfinderMob mob, double speedModifier) {
		super(mob, speedModifier, 1);
	}

	@Override
	public boolean m_8036_() {
		return f_25725_.m_21188_() != null && super.m_8036_();
	}
}
