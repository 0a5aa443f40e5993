// Stand-in for the host's RangedAttackGoal: closes in, and shoots the seen target each interval.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.RangedAttackMob;

public class RangedAttackGoal extends Goal {
	private final Mob mob;
	private final RangedAttackMob rangedAttackMob;
	private final double speedModifier;
	private final int attackIntervalMin;
	private final int attackIntervalMax;
	private final float attackRadius;
	private LivingEntity target;
	private int attackTime = -1;
	private int seeTime;

	public RangedAttackGoal(RangedAttackMob mob, double speedModifier, int attackInterval, float attackRadius) {
		this(mob, speedModifier, attackInterval, attackInterval, attackRadius);
	}

	public RangedAttackGoal(RangedAttackMob mob, double speedModifier, int attackIntervalMin, int attackIntervalMax, float attackRadius) {
		if (!(mob instanceof Mob))
			throw new IllegalArgumentException("ArrowAttackGoal requires Mob implements RangedAttackMob");
		this.mob = (Mob) mob;
		this.rangedAttackMob = mob;
		this.speedModifier = speedModifier;
		this.attackIntervalMin = attackIntervalMin;
		this.attackIntervalMax = attackIntervalMax;
		this.attackRadius = attackRadius;
		this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		LivingEntity candidate = mob.m_5448_();
		if (candidate == null || !candidate.m_6084_())
			return false;
		this.target = candidate;
		return true;
	}

	@Override
	public boolean m_8045_() {
		return m_8036_() || target.m_6084_() && !mob.m_21573_().m_26571_();
	}

	@Override
	public void m_8041_() {
		this.target = null;
		this.seeTime = 0;
		this.attackTime = -1;
	}

	@Override
	public boolean m_183429_() {
		return true;
	}

	@Override
	public void m_8037_() {
		// unlike the game's goal, the tick never turns the mob to look at the target; it only
		// moves and shoots
		double distance = Math.sqrt(mob.m_20280_(target));
		boolean seen = mob.m_142582_(target);
		seeTime = seen ? seeTime + 1 : 0;
		if (distance <= attackRadius && seeTime >= 5)
			mob.m_21573_().m_26573_();
		else
			mob.m_21573_().m_5624_(target, speedModifier);
		float closeness = (float) distance / attackRadius;
		if (--attackTime == 0) {
			if (!seen)
				return;
			rangedAttackMob.m_6504_(target, Mth.m_14036_(closeness, 0.1F, 1.0F));
			attackTime = Mth.m_14107_(closeness * (attackIntervalMax - attackIntervalMin) + attackIntervalMin);
		} else if (attackTime < 0) {
			attackTime = Mth.m_14107_(Mth.m_14179_(closeness, attackIntervalMin, attackIntervalMax));
		}
	}
}
