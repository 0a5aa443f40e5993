// Stand-in for the host's PathNavigation: no pathfinding, it heads straight for the spot.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
	protected final Mob f_26494_;
	private Vec3 target;
	private double speed;

	public PathNavigation(Mob mob, Level level) {
		this.f_26494_ = mob;
	}

	/**
	 * always true here; the game returns false when it finds no path
	 */
	public boolean m_26519_(double x, double y, double z, double speed) {
		this.target = new Vec3(x, y, z);
		this.speed = speed;
		return true;
	}

	public boolean m_5624_(Entity entity, double speed) {
		return m_26519_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speed);
	}

	public void m_26573_() {
		this.target = null;
	}

	public boolean m_26571_() {
		return target == null;
	}

	public void m_7638_() {
		if (target == null)
			return;
		if (f_26494_.m_20182_().m_82557_(target) < 1.0)
			target = null;
		else
			f_26494_.m_21566_().m_6849_(target.f_82479_, target.f_82480_, target.f_82481_, speed);
	}
}
