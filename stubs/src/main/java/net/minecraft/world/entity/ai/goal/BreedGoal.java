// Stand-in for the host's BreedGoal: an animal in love goes to a partner in love and breeds after 60 ticks.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.animal.Animal;

public class BreedGoal extends Goal {
	private final Animal animal;
	private final double speedModifier;
	private Animal partner;
	private int loveTime;

	public BreedGoal(Animal animal, double speedModifier) {
		this.animal = animal;
		this.speedModifier = speedModifier;
		this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		if (!animal.m_27593_())
			return false;
		// The first animal of the same class in love is taken, where Minecraft picks the nearest
		// one that can mate.
		partner = animal.m_9236_().m_6443_(animal.getClass(), animal.m_20191_().m_82400_(8.0), a -> a != animal && a.m_27593_()).stream().findFirst().orElse(null);
		return partner != null;
	}

	@Override
	public boolean m_8045_() {
		return partner.m_6084_() && partner.m_27593_() && loveTime < 60;
	}

	@Override
	public void m_8041_() {
		this.partner = null;
		this.loveTime = 0;
	}

	@Override
	public void m_8037_() {
		animal.m_21573_().m_5624_(partner, speedModifier);
		if (++loveTime >= 60 && animal.m_20280_(partner) < 9.0 && animal.m_9236_() instanceof ServerLevel level)
			animal.m_27563_(level, partner);
	}
}
