// Stand-in for the host's WaterAnimal.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public abstract class WaterAnimal extends PathfinderMob {
	protected WaterAnimal(EntityType<? extends WaterAnimal> type, Level level) {
		super(type, level);
	}

	public boolean m_6040_() {
		return true;
	}

	// out of water the air runs out, then it chokes
	protected void m_6229_(int air) {
		if (m_6084_() && !m_20072_()) {
			m_20301_(air - 1);
			if (m_20146_() == -20) {
				m_20301_(0);
				m_6469_(m_269291_().m_269063_(), 2.0F);
			}
		} else {
			m_20301_(300);
		}
	}
}
