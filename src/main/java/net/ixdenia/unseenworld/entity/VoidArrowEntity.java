/*
 * Implements an arrow that carries the ItemStack it hands back, leaves particles as it flies and
 * acts on living targets it hits. On a hit it writes m_21234_ minus one back through m_21317_ and
 * applies a DARK_VOID effect. Two static shoot factories build, aim and configure it, spawn it
 * into the level and play a sound. The first takes its direction from the shooter's m_20252_ and
 * uses caller-supplied power, damage and knockback. The second aims at a target with fixed values.
 */
package net.ixdenia.unseenworld.entity;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.NetworkHooks;
import net.ixdenia.unseenworld.registries.UnseenWorldEntities;
import net.ixdenia.unseenworld.registries.UnseenWorldMobEffects;
import net.ixdenia.unseenworld.registries.UnseenWorldParticleTypes;

public class VoidArrowEntity extends AbstractArrow {
	/**
	 * This is final, so each constructor sets it once. The level-only constructor uses a default
	 * from Items.f_42412_, and the target-aiming shoot passes ItemStack.f_41583_.
	 */
	private final ItemStack projectile;

	public VoidArrowEntity(EntityType<? extends VoidArrowEntity> type, Level world) {
		super(type, world);
		this.projectile = Items.f_42412_.m_7968_();
	}

	public VoidArrowEntity(EntityType<? extends VoidArrowEntity> type, LivingEntity entity, Level world, ItemStack projectile) {
		super(type, entity, world);
		this.projectile = projectile;
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// The spawn packet comes from NetworkHooks.getEntitySpawningPacket rather than from the
		// superclass.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected ItemStack m_7941_() {
		// Returns the stored stack itself, not a copy.
		return projectile;
	}

	@Override
	protected void m_7761_(LivingEntity entity) {
		super.m_7761_(entity);
		// Runs after the superclass handling and lowers the hit entity's m_21234_ value by one: a
		// value of 3 is written back as 2.
		entity.m_21317_(entity.m_21234_() - 1);
	}

	@Override
	public void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		Entity entity = entityHitResult.m_82443_();
		Entity sourceEntity = this.m_19749_();
		// The effect is skipped where m_5776_ is true and is never applied to the shooter. It
		// lasts 40 ticks at amplifier 1.
		if (entity != sourceEntity && entity instanceof LivingEntity livingEntity && !this.m_9236_().m_5776_()) {
			livingEntity.m_7292_(new MobEffectInstance(UnseenWorldMobEffects.DARK_VOID.get(), 40, 1));
		}
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (this.m_9236_() instanceof ServerLevel level) {
			// Particles go out only on ticks where f_19797_ is divisible by 5: 9 at a time, spread
			// 3 on each axis, with speed 1.
			if (f_19797_ % 5 == 0)
				level.m_8767_(UnseenWorldParticleTypes.BLUE_VOID_PARTICLE.get(), this.m_20185_(), this.m_20186_(), this.m_20189_(), 9, 3, 3, 3, 1);
		}
		// An arrow whose f_36703_ is set and whose stored stack is empty removes itself.
		if (this.f_36703_ && this.projectile.m_41619_()) {
			this.m_146870_();
		}
	}

	/**
	 * Velocity is power * 2 with no spread, so a power of 1.5 gives 3. Sound pitch is 1 / (r * 0.5
	 * + 1) + power / 2, so r = 0.5 and power 1 give 0.8 + 0.5 = 1.3.
	 */
	public static VoidArrowEntity shoot(Level world, LivingEntity entity, RandomSource random, float power, double damage, int knockback, ItemStack stack) {
		VoidArrowEntity entityToSpawn = new VoidArrowEntity(UnseenWorldEntities.VOID_BOW.get(), entity, world, stack);
		entityToSpawn.m_6686_(entity.m_20252_(1).f_82479_, entity.m_20252_(1).f_82480_, entity.m_20252_(1).f_82481_, power * 2, 0);
		entityToSpawn.m_20225_(true);
		entityToSpawn.m_36762_(false);
		entityToSpawn.m_36781_(damage);
		entityToSpawn.m_36735_(knockback);
		world.m_7967_(entityToSpawn);
		world.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), SoundEvents.f_11687_, SoundSource.PLAYERS, 1, 1f / (random.m_188501_() * 0.5f + 1f) + power / 2);
		return entityToSpawn;
	}

	/**
	 * Uses fixed damage 4, knockback 2, speed 1.6 * 1.875 = 3.0 and spread 12.
	 */
	public static VoidArrowEntity shoot(LivingEntity entity, LivingEntity target) {
		VoidArrowEntity entityToSpawn = new VoidArrowEntity(UnseenWorldEntities.VOID_BOW.get(), entity, entity.m_9236_(), ItemStack.f_41583_);
		double dx = target.m_20185_() - entity.m_20185_();
		// dy is an absolute height, the target's y plus m_20192_ minus 1.1. The aim call subtracts
		// the arrow's own y and adds 0.2 of the horizontal distance to lift the shot, so a target
		// 20 blocks away gets an extra 4.
		double dy = target.m_20186_() + target.m_20192_() - 1.1;
		double dz = target.m_20189_() - entity.m_20189_();
		entityToSpawn.m_6686_(dx, dy - entityToSpawn.m_20186_() + Math.hypot(dx, dz) * 0.2F, dz, 1.6F * 1.875f, 12.0F);
		entityToSpawn.m_20225_(true);
		entityToSpawn.m_36781_(4);
		entityToSpawn.m_36735_(2);
		entityToSpawn.m_36762_(false);
		entity.m_9236_().m_7967_(entityToSpawn);
		// Unlike the other factory, the pitch has no power term.
		entity.m_9236_().m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), SoundEvents.f_11687_, SoundSource.PLAYERS, 1, 1f / (RandomSource.m_216327_().m_188501_() * 0.5f + 1f));
		return entityToSpawn;
	}
}
