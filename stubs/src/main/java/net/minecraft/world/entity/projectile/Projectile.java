// Stand-in for the host's Projectile: an owner and a shot along a direction.
package net.minecraft.world.entity.projectile;

import java.util.function.DoubleSupplier;

import javax.annotation.Nullable;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
	private Entity owner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	public void m_5602_(@Nullable Entity owner) {
		// null clears the owner here; the game's setter keeps the old owner when given null
		this.owner = owner;
	}

	// the owner while it is still in a level
	@Nullable
	public Entity m_19749_() {
		// once the owner is removed this gives null; the game then looks it up again by its id in
		// a server level
		return owner == null || owner.m_146910_() ? null : owner;
	}

	public boolean m_150171_(@Nullable Entity entity) {
		return entity != null && entity == owner;
	}

	// the direction, with a random spread that grows with the inaccuracy, at the velocity
	public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
		DoubleSupplier spread = () -> m_217043_().m_188583_() * 0.0075 * inaccuracy;
		Vec3 v = new Vec3(x, y, z).m_82541_().m_82520_(spread.getAsDouble(), spread.getAsDouble(), spread.getAsDouble()).m_82490_(velocity);
		m_20256_(v);
		m_146922_((float) (Mth.m_14136_(v.f_82479_, v.f_82481_) * 180.0F / Math.PI));
		m_146926_((float) (Mth.m_14136_(v.f_82480_, Math.sqrt(v.m_165925_())) * 180.0F / Math.PI));
	}

	public void m_37251_(Entity shooter, float xRot, float yRot, float zRot, float velocity, float inaccuracy) {
		float pitch = xRot * ((float) Math.PI / 180F);
		float yaw = yRot * ((float) Math.PI / 180F);
		m_6686_(-Mth.m_14031_(yaw) * Mth.m_14089_(pitch), -Mth.m_14031_((xRot + zRot) * ((float) Math.PI / 180F)), Mth.m_14089_(yaw) * Mth.m_14089_(pitch), velocity, inaccuracy);
		Vec3 carried = shooter.m_20184_();
		m_20256_(m_20184_().m_82520_(carried.f_82479_, shooter.m_20096_() ? 0.0 : carried.f_82480_, carried.f_82481_));
	}

	protected void m_5790_(EntityHitResult hit) {
	}
}
