/*
 * A thrown spear projectile built on AbstractArrow. It holds its own stack, a synced loyalty byte
 * and a synced foil flag, and flies back to its owner. The throwing constructor derives loyalty
 * and foil from the stack it is given. Loading recomputes loyalty from the stack stored under
 * "Trident", so loyalty lasts across saves through that stack alone. The entity-hit handler sets
 * dealtDamage. After that, m_6351_ reports no entity hits and m_8119_ can steer a loyal spear
 * home.
 */
package net.ixdenia.unseenworld.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.PlayMessages;
import net.ixdenia.unseenworld.UnseenWorldMod;
import net.ixdenia.unseenworld.registries.UnseenWorldEntities;
import net.ixdenia.unseenworld.registries.UnseenWorldItems;

public class TealivyVoidSpearEntity extends AbstractArrow {
	/**
	 * Stored as a byte and written with a byte cast of the enchantment level, both in the throwing
	 * constructor and when loading.
	 */
	private static final EntityDataAccessor<Byte> ID_LOYALTY = SynchedEntityData.m_135353_(TealivyVoidSpearEntity.class, EntityDataSerializers.f_135027_);
	private static final EntityDataAccessor<Boolean> ID_FOIL = SynchedEntityData.m_135353_(TealivyVoidSpearEntity.class, EntityDataSerializers.f_135035_);
	/**
	 * Used by the two type/packet constructors; the throwing constructor or loaded NBT replaces
	 * it.
	 */
	private ItemStack spearItem = new ItemStack(UnseenWorldItems.TEALIVY_VOID_SPEAR.get());
	/**
	 * Becomes true on the first entity hit, once f_36704_ passes 4, or from NBT. While it is true,
	 * entity hits are ignored and loyalty return may begin.
	 */
	private boolean dealtDamage;
	/**
	 * The return sound plays only while this is still 0, so it sounds on the first return tick
	 * only.
	 */
	public int clientSideReturnTridentTickCount;

	public TealivyVoidSpearEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The packet is ignored; the registered spear type is used and spearItem keeps its
		// default.
		super(UnseenWorldEntities.TEALIVY_VOID_SPEAR.get(), world);
	}

	public TealivyVoidSpearEntity(EntityType<TealivyVoidSpearEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public void m_8119_() {
		// Reaching 5 marks the spear as spent even without a hit, which lets a loyal spear start
		// returning.
		if (this.f_36704_ > 4)
			this.dealtDamage = true;
		Entity owner = this.m_19749_();
		int loyalty = this.f_19804_.m_135370_(ID_LOYALTY);
		// The return logic needs loyalty above zero, a non-null owner, and either a dealt hit or
		// m_36797_. Otherwise only the inherited arrow behaviour runs.
		if (loyalty > 0 && (this.dealtDamage || this.m_36797_()) && owner != null) {
			// If the owner fails m_6084_, or is a ServerPlayer passing m_5833_, the spear is
			// removed. On the server, when pickup is ALLOWED, it first spawns its stack.
			if (!this.isAcceptibleReturnOwner()) {
				if (!this.m_9236_().f_46443_ && this.f_36705_ == Pickup.ALLOWED) {
					this.m_5552_(this.m_7941_(), 0.1F);
				}
				this.m_146870_();
			} else {
				// loyalty: fly back towards the owner's eyes
				this.m_36790_(true);
				Vec3 toOwner = owner.m_146892_().m_82546_(this.m_20182_());
				// The vertical pull scales with loyalty. At loyalty 3 each tick adds 0.045 of the
				// height gap, so a 10-block gap lifts it 0.45.
				this.m_20343_(this.m_20185_(), this.m_20186_() + toOwner.f_82480_ * 0.015D * loyalty, this.m_20189_());
				if (this.m_9236_().f_46443_)
					this.f_19791_ = this.m_20186_();
				double returnSpeed = 0.05D * loyalty;
				// Velocity keeps 95% of its old value and adds a unit vector toward the owner
				// scaled by 0.05 per loyalty level. At loyalty 3 that is 0.15 per tick.
				this.m_20256_(this.m_20184_().m_82490_(0.95D).m_82549_(toOwner.m_82541_().m_82490_(returnSpeed)));
				if (this.clientSideReturnTridentTickCount == 0)
					this.m_5496_(SoundEvents.f_12516_, 10.0F, 1.0F);
				++this.clientSideReturnTridentTickCount;
			}
		}
		// Runs after the steering, so the inherited step uses the velocity just set.
		super.m_8119_();
	}

	private boolean isAcceptibleReturnOwner() {
		Entity entity = this.m_19749_();
		// A dead owner always fails. A ServerPlayer owner fails if m_5833_ holds; any other living
		// owner passes.
		if (entity != null && entity.m_6084_())
			return !(entity instanceof ServerPlayer) || !entity.m_5833_();
		else
			return false;
	}

	@Nullable
	protected EntityHitResult m_6351_(Vec3 startVec, Vec3 endVec) {
		// Returning null after the first hit lets the spear pass through entities on its way back.
		return this.dealtDamage ? null : super.m_6351_(startVec, endVec);
	}

	@Override
	protected void m_5790_(EntityHitResult entityHitResult) {
		Entity target = entityHitResult.m_82443_();
		// The base is 8. A living target adds the bonus the stored stack gives against its m_6336_
		// type; other targets take a flat 8.
		float damage = 8.0F;
		if (target instanceof LivingEntity livingEntity) {
			damage += EnchantmentHelper.m_44833_(this.spearItem, livingEntity.m_6336_());
		}
		Entity owner = this.m_19749_();
		// Credits the owner, or the spear itself when it has none.
		DamageSource damagesource = this.m_269291_().m_269525_(this, owner == null ? this : owner);
		// Set before damage is applied, so the spear counts as spent even if m_6469_ refuses the
		// hit.
		this.dealtDamage = true;
		SoundEvent soundevent = SoundEvents.f_12514_;
		if (target.m_6469_(damagesource, damage)) {
			// Targets of type f_20566_ return here, skipping the enchantment effects, the velocity
			// change and the sound.
			if (target.m_6095_() == EntityType.f_20566_)
				return;
			if (target instanceof LivingEntity livingEntity) {
				if (owner instanceof LivingEntity livingOwner) {
					EnchantmentHelper.m_44823_(livingEntity, owner);
					EnchantmentHelper.m_44896_(livingOwner, livingEntity);
				}
				this.m_7761_(livingEntity);
			}
		}
		// Each axis is multiplied by a negative factor. A velocity of (1, 0.5, 0) becomes (-0.01,
		// -0.05, 0).
		this.m_20256_(this.m_20184_().m_82542_(-0.01D, -0.1D, -0.01D));
		float volume = 1.0F;
		if (this.m_9236_() instanceof ServerLevel serverlevel) {
			// Lightning requires all of these: a server level, m_46470_, channeling on the stack,
			// and m_45527_ at the target's block. It then switches the sound and raises the volume
			// from 1 to 5.
			if (serverlevel.m_46470_() && this.isChanneling()) {
				BlockPos blockpos = target.m_20183_();
				if (serverlevel.m_45527_(blockpos)) {
					LightningBolt lightningbolt = EntityType.f_20465_.m_20615_(this.m_9236_());
					if (lightningbolt != null) {
						lightningbolt.m_20219_(Vec3.m_82539_(blockpos));
						lightningbolt.m_20879_(owner instanceof ServerPlayer serverPlayer ? serverPlayer : null);
						this.m_9236_().m_7967_(lightningbolt);
						soundevent = SoundEvents.f_12521_;
						volume = 5.0F;
					}
				}
			}
		}
		this.m_5496_(soundevent, volume, 1.0F);
	}

	public boolean isChanneling() {
		return EnchantmentHelper.m_44936_(this.spearItem);
	}

	protected boolean m_142470_(Player player) {
		// Besides the inherited check, an m_36797_ spear can be taken by a player passing
		// m_150171_ if m_36054_ accepts the stack.
		return super.m_142470_(player) || this.m_36797_() && this.m_150171_(player) && player.m_150109_().m_36054_(this.m_7941_());
	}

	protected SoundEvent m_7239_() {
		return SoundEvents.f_12515_;
	}

	public void m_6123_(Player player) {
		// Only players passing m_150171_, or any player when there is no owner, reach the
		// inherited handling.
		if (this.m_150171_(player) || this.m_19749_() == null) {
			super.m_6123_(player);
		}
	}

	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Type 10 is the NBT compound tag, so only a compound under "Trident" replaces the stack.
		if (compound.m_128425_("Trident", 10)) {
			this.spearItem = ItemStack.m_41712_(compound.m_128469_("Trident"));
		}
		this.dealtDamage = compound.m_128471_("DealtDamage");
		// Loyalty is not written by m_7380_; it is rebuilt here from the loaded stack.
		this.f_19804_.m_135381_(ID_LOYALTY, (byte) EnchantmentHelper.m_44928_(this.spearItem));
	}

	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128365_("Trident", this.spearItem.m_41739_(new CompoundTag()));
		compound.m_128379_("DealtDamage", this.dealtDamage);
	}

	public void m_6901_() {
		int loyalty = this.f_19804_.m_135370_(ID_LOYALTY);
		// A loyal spear with ALLOWED pickup skips the inherited call; every other spear runs it.
		if (this.f_36705_ != Pickup.ALLOWED || loyalty <= 0) {
			super.m_6901_();
		}
	}

	protected float m_6882_() {
		return 0.99F;
	}

	public boolean m_6000_(double cameraX, double cameraY, double cameraZ) {
		return true;
	}

	public TealivyVoidSpearEntity(Level level, LivingEntity shooter, ItemStack stack) {
		super(UnseenWorldEntities.TEALIVY_VOID_SPEAR.get(), shooter, level);
		// Keeps the result of m_41777_ rather than the caller's stack object.
		this.spearItem = stack.m_41777_();
		this.f_19804_.m_135381_(ID_LOYALTY, (byte) EnchantmentHelper.m_44928_(stack));
		this.f_19804_.m_135381_(ID_FOIL, stack.m_41790_());
		UnseenWorldMod.LOGGER.debug("Bytes: " + (byte) EnchantmentHelper.m_44928_(stack));
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// The defaults 0 and false must be defined here before any constructor or load sets these
		// accessors.
		this.f_19804_.m_135372_(ID_LOYALTY, (byte) 0);
		this.f_19804_.m_135372_(ID_FOIL, false);
	}

	public static void init() {
	}

	protected ItemStack m_7941_() {
		return this.spearItem.m_41777_();
	}
}
