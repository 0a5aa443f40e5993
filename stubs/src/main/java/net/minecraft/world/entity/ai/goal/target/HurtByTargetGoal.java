// Stand-in for the host's HurtByTargetGoal: targets what hurt it, and may call others of its kind.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Arrays;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;

public class HurtByTargetGoal extends TargetGoal {
	private final Class<?>[] toIgnoreDamage;
	private boolean alertSameType;

	public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
		super(mob, true);
		this.toIgnoreDamage = toIgnoreDamage;
	}

	@Override
	public boolean m_8036_() {
		LivingEntity attacker = f_26135_.m_21188_();
		if (attacker == null || !attacker.m_6084_() || attacker == f_26135_.m_5448_() || Arrays.stream(toIgnoreDamage).anyMatch(c -> c.isInstance(attacker)))
			return false;
		f_26137_ = attacker;
		return true;
	}

	/**
	 * the classes given are ignored here; the game leaves mobs of those classes out of the alert
	 */
	public HurtByTargetGoal m_26044_(Class<?>... toIgnoreAlert) {
		this.alertSameType = true;
		return this;
	}

	@Override
	public void m_8056_() {
		super.m_8056_();
		if (alertSameType)
			for (Mob other : f_26135_.m_9236_().m_6443_(f_26135_.getClass(), f_26135_.m_20191_().m_82400_(m_7623_()), m -> m != f_26135_ && m.m_5448_() == null))
				other.m_6710_(f_26137_);
	}
}
