// Stand-in for the host's class net.minecraft.world.entity.ai.goal.AvoidEntityGoal: runs away from a near entity of the class.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
	private final PathfinderMob mob;
	private final Class<T> avoidClass;
	private final float maxDist;
	private final double walkSpeedModifier;
	private T toAvoid;

	public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, float maxDist, double walkSpeedModifier, double sprintSpeedModifier) {
		this.mob = mob;
		this.avoidClass = avoidClass;
		this.maxDist = maxDist;
		this.walkSpeedModifier = walkSpeedModifier;
		this.m_7021_(EnumSet.of(Flag.MOVE));
	}

	@Override
	public boolean m_8036_() {
		toAvoid = mob.m_9236_().m_6443_(avoidClass, mob.m_20191_().m_82400_(maxDist), LivingEntity::m_6084_).stream().findFirst().orElse(null);
		return toAvoid != null;
	}

	@Override
	public boolean m_8045_() {
		return !mob.m_21573_().m_26571_();
	}

	@Override
	public void m_8056_() {
		Vec3 away = mob.m_20182_().m_82549_(mob.m_20182_().m_82546_(toAvoid.m_20182_()).m_82541_().m_82490_(maxDist));
		mob.m_21573_().m_26519_(away.f_82479_, away.f_82480_, away.f_82481_, walkSpeedModifier);
	}
}
