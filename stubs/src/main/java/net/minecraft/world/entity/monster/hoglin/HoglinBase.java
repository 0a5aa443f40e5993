// Stand-in for the host's HoglinBase: the hoglin's hit and throw.
package net.minecraft.world.entity.monster.hoglin;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public interface HoglinBase {
	// an adult hits for half its attack damage plus a random part of it, and throws the target
	static boolean m_34642_(LivingEntity attacker, LivingEntity target) {
		float base = (float) attacker.m_21133_(Attributes.f_22281_);
		float damage = attacker.m_6162_() || (int) base <= 0 ? base : base / 2.0F + attacker.m_217043_().m_188503_((int) base);
		boolean hurt = target.m_6469_(attacker.m_269291_().m_269333_(attacker), damage);
		if (hurt) {
			attacker.m_19970_(attacker, target);
			if (!attacker.m_6162_())
				m_34645_(attacker, target);
		}
		return hurt;
	}

	static void m_34645_(LivingEntity attacker, LivingEntity target) {
		double strength = attacker.m_21133_(Attributes.f_22282_) - target.m_21133_(Attributes.f_22278_);
		if (strength <= 0.0)
			return;
		Vec3 away = new Vec3(target.m_20185_() - attacker.m_20185_(), 0.0, target.m_20189_() - attacker.m_20189_()).m_82541_().m_82490_(strength);
		target.m_5997_(away.f_82479_, strength * 0.5, away.f_82481_);
		target.f_19864_ = true;
	}
}
