// Stand-in for the host's AbstractArrow: flies, hits the first living entity or sticks in a block, is picked up.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
	protected boolean f_36703_;
	protected int f_36704_;
	public AbstractArrow.Pickup f_36705_ = Pickup.DISALLOWED;
	public int f_36706_;
	private BlockPos stuckIn;
	private int life;
	private double baseDamage = 2.0;
	private int knockback;
	private boolean crit;
	private boolean noPhysics;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
		this(type, level);
		m_6034_(shooter.m_20185_(), shooter.m_20186_() + shooter.m_20192_() - 0.1, shooter.m_20189_());
		m_5602_(shooter);
		if (shooter instanceof Player)
			this.f_36705_ = Pickup.ALLOWED;
	}

	protected abstract ItemStack m_7941_();

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (f_36706_ > 0)
			--f_36706_;
		if (f_36703_ && !noPhysics) {
			if (m_9236_().m_8055_(stuckIn).m_60815_()) {
				++f_36704_;
				if (!m_9236_().f_46443_)
					m_6901_();
				return;
			}
			f_36703_ = false;
		}
		f_36704_ = 0;
		Vec3 start = m_20182_();
		Vec3 end = start.m_82549_(m_20184_());
		BlockPos block = null;
		if (!noPhysics) {
			for (int i = 1; i <= 16 && block == null; i++) {
				Vec3 p = start.m_82549_(m_20184_().m_82490_(i / 16.0));
				BlockPos pos = BlockPos.m_274561_(p.f_82479_, p.f_82480_, p.f_82481_);
				if (m_9236_().m_8055_(pos).m_60815_()) {
					block = pos;
					end = p;
				}
			}
			EntityHitResult hit = m_6351_(start, end);
			if (hit != null) {
				m_5790_(hit);
			} else if (block != null) {
				m_6034_(end.f_82479_, end.f_82480_, end.f_82481_);
				m_20256_(Vec3.f_82478_);
				this.f_36703_ = true;
				this.stuckIn = block;
				this.f_36706_ = 7;
				this.crit = false;
				m_5496_(m_7239_(), 1.0F, 1.2F);
			}
		}
		if (m_146910_() || f_36703_ && !noPhysics)
			return;
		Vec3 motion = m_20184_();
		m_6034_(m_20185_() + motion.f_82479_, m_20186_() + motion.f_82480_, m_20189_() + motion.f_82481_);
		motion = motion.m_82490_(m_20069_() ? m_6882_() : 0.99F);
		m_20256_(m_20068_() || noPhysics ? motion : motion.m_82520_(0, -0.05, 0));
	}

	// the nearest living entity, other than the arrow's owner, whose box the path crosses
	@Nullable
	protected EntityHitResult m_6351_(Vec3 start, Vec3 end) {
		Entity nearest = null;
		double best = Double.MAX_VALUE;
		for (Entity e : m_9236_().entities()) {
			// unlike the game, only living entities count, and the owner is never hit, even once
			// the arrow is clear of it
			if (!(e instanceof LivingEntity) || !e.m_6084_() || e.m_5833_() || m_150171_(e))
				continue;
			Vec3 at = e.m_20191_().m_82400_(0.3).m_82371_(start, end).orElse(null);
			if (at != null && at.m_82557_(start) < best) {
				best = at.m_82557_(start);
				nearest = e;
			}
		}
		return nearest == null ? null : new EntityHitResult(nearest);
	}

	// damage grows with speed; a hit living target is knocked back, a refused hit bounces the arrow
	@Override
	protected void m_5790_(EntityHitResult hit) {
		Entity target = hit.m_82443_();
		int damage = (int) Math.ceil(Math.max(0.0, m_20184_().m_82553_() * baseDamage));
		if (crit)
			damage += m_217043_().m_188503_(damage / 2 + 2);
		Entity owner = m_19749_();
		DamageSource source = m_269291_().m_269418_(this, owner == null ? this : owner);
		if (target.m_6469_(source, damage)) {
			if (target instanceof LivingEntity living) {
				if (!m_9236_().f_46443_)
					living.m_21317_(living.m_21234_() + 1);
				if (knockback > 0) {
					// the push ignores the target's knockback resistance, which the game uses to
					// shrink it
					Vec3 push = m_20184_().m_82542_(1.0, 0.0, 1.0).m_82541_().m_82490_(knockback * 0.6);
					living.m_5997_(push.f_82479_, 0.1, push.f_82481_);
				}
				if (owner instanceof LivingEntity attacker)
					m_19970_(attacker, living);
				m_7761_(living);
			}
			m_5496_(m_7239_(), 1.0F, 1.2F);
			m_146870_();
		} else {
			// a bounced arrow keeps flying here; the game removes one that is nearly stopped,
			// dropping it if it could be picked up
			m_20256_(m_20184_().m_82490_(-0.1));
			m_146922_(m_146908_() + 180.0F);
		}
	}

	protected void m_7761_(LivingEntity target) {
	}

	protected SoundEvent m_7239_() {
		return SoundEvents.f_11685_;
	}

	protected float m_6882_() {
		return 0.6F;
	}

	protected void m_6901_() {
		if (++life >= 1200)
			m_146870_();
	}

	@Override
	public void m_6123_(Player player) {
		if (!m_9236_().f_46443_ && (f_36703_ || noPhysics) && f_36706_ <= 0 && m_142470_(player))
			m_146870_();
	}

	protected boolean m_142470_(Player player) {
		return switch (f_36705_) {
			case ALLOWED -> player.m_150109_().m_36054_(m_7941_());
			case CREATIVE_ONLY -> player.m_150110_().f_35937_;
			default -> false;
		};
	}

	public void m_36781_(double damage) {
		this.baseDamage = damage;
	}

	public void m_36735_(int knockback) {
		this.knockback = knockback;
	}

	public void m_36762_(boolean crit) {
		this.crit = crit;
	}

	public void m_36790_(boolean noPhysics) {
		this.noPhysics = noPhysics;
	}

	public boolean m_36797_() {
		return noPhysics;
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		// the life and shake counters are not saved, unlike the game
		tag.m_128379_("inGround", f_36703_);
		tag.m_128344_("pickup", (byte) f_36705_.ordinal());
		tag.m_128347_("damage", baseDamage);
		tag.m_128379_("crit", crit);
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		this.f_36703_ = tag.m_128471_("inGround");
		this.f_36705_ = Pickup.values()[tag.m_128445_("pickup")];
		// a tag without damage sets it to 0 here; the game keeps 2.0 when the key is absent
		this.baseDamage = tag.m_128459_("damage");
		this.crit = tag.m_128471_("crit");
	}

	public enum Pickup {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
