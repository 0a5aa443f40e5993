// Stand-in for the host's LargeFireball: its flight and explosion are not simulated.
package net.minecraft.world.entity.projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class LargeFireball extends Projectile {
	public int explosionPower = 1;

	public LargeFireball(EntityType<? extends LargeFireball> type, Level level) {
		super(type, level);
	}

	public LargeFireball(Level level, LivingEntity owner, double dx, double dy, double dz, int explosionPower) {
		this(EntityType.f_20463_, level);
		m_5602_(owner);
		m_6034_(owner.m_20185_(), owner.m_20186_(), owner.m_20189_());
		// a fixed 0.1 speed here; the game uses it as a per-tick push from rest
		m_20256_(new Vec3(dx, dy, dz).m_82541_().m_82490_(0.1));
		this.explosionPower = explosionPower;
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		tag.m_128344_("ExplosionPower", (byte) explosionPower);
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		explosionPower = tag.m_128445_("ExplosionPower");
	}
}
