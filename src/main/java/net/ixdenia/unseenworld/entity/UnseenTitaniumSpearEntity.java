/*
 * Implements a thrown spear as an AbstractArrow that carries its own ItemStack, two synced values
 * (ID_LOYALTY, ID_FOIL) and a dealtDamage flag. The shooter constructor copies the stack and fills
 * both synced values from it. Loading restores the stack and recomputes ID_LOYALTY. The m_8119_
 * override either discards the spear or steers it toward its owner before the superclass step
 * runs. m_5790_ deals damage, sets dealtDamage and may spawn a LightningBolt, after which m_6351_
 * finds no more entity hits.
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
import net.ixdenia.unseenworld.registries.UnseenWorldEntities;
import net.ixdenia.unseenworld.registries.UnseenWorldItems;

public class UnseenTitaniumSpearEntity extends AbstractArrow {
	/**
	 * Both accessors get their defaults in m_8097_, and the shooter constructor overwrites them
	 * from the thrown stack.
	 */
	private static final EntityDataAccessor<Byte> ID_LOYALTY = SynchedEntityData.m_135353_(UnseenTitaniumSpearEntity.class, EntityDataSerializers.f_135027_);
	private static final EntityDataAccessor<Boolean> ID_FOIL = SynchedEntityData.m_135353_(UnseenTitaniumSpearEntity.class, EntityDataSerializers.f_135035_);
	/**
	 * Starts as a fresh spear stack, so entities built by the type or packet constructors still
	 * have one. It is replaced by a copy in the shooter constructor and by the saved stack on
	 * load.
	 */
	private ItemStack spearItem = new ItemStack(UnseenWorldItems.UNSEEN_TITANIUM_SPEAR.get());
	/**
	 * Set by the first entity hit in m_5790_, or in m_8119_ once f_36704_ passes 4. It is saved as
	 * DealtDamage and makes m_6351_ return null.
	 */
	private boolean dealtDamage;
	/**
	 * The return sound in m_8119_ plays only while this is 0, and nothing in this class resets it,
	 * so the sound plays once per entity.
	 */
	public int clientSideReturnTridentTickCount;

	/**
	 * The packet argument is ignored and the type comes from the registry.
	 */
	public UnseenTitaniumSpearEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(UnseenWorldEntities.UNSEEN_TITANIUM_SPEAR.get(), world);
	}
	
	public UnseenTitaniumSpearEntity(EntityType<UnseenTitaniumSpearEntity> type, Level worldIn) {
		super(type, worldIn);
	}

	@Override
	public void m_8119_() {
		// Past 4, the spear counts as having dealt damage, which both opens the return branch
		// below and disables further entity hits.
		if (this.f_36704_ > 4)
			this.dealtDamage = true;
		Entity owner = this.m_19749_();
		int loyalty = this.f_19804_.m_135370_(ID_LOYALTY);
		// The return logic needs a positive loyalty value, a non-null owner, and either
		// dealtDamage or m_36797_; otherwise only the superclass step runs.
		if (loyalty > 0 && (this.dealtDamage || this.m_36797_()) && owner != null) {
			// With an unacceptable owner, a server-side spear whose f_36705_ is ALLOWED first
			// drops a copy of its item (m_5552_, offset 0.1), then the entity is removed on either
			// side.
			if (!this.isAcceptibleReturnOwner()) {
				if (!this.m_9236_().f_46443_ && this.f_36705_ == AbstractArrow.Pickup.ALLOWED) {
					this.m_5552_(this.m_7941_(), 0.1F);
				}
				this.m_146870_();
			} else {
				this.m_36790_(true);
				Vec3 toOwner = owner.m_146892_().m_82546_(this.m_20182_());
				// The vertical nudge scales with loyalty: with loyalty 3 and the owner's eye 10
				// blocks higher, y rises by 10 * 0.015 * 3 = 0.45.
				this.m_20343_(this.m_20185_(), this.m_20186_() + toOwner.f_82480_ * 0.015D * loyalty, this.m_20189_());
				if (this.m_9236_().f_46443_)
					this.f_19791_ = this.m_20186_();
				double returnSpeed = 0.05D * loyalty;
				// Keeps 95% of the old velocity and adds the unit vector toward the owner times
				// 0.05 * loyalty, so loyalty 3 adds a pull of 0.15.
				this.m_20256_(this.m_20184_().m_82490_(0.95D).m_82549_(toOwner.m_82541_().m_82490_(returnSpeed)));
				if (this.clientSideReturnTridentTickCount == 0)
					this.m_5496_(SoundEvents.f_12516_, 10.0F, 1.0F);
				++this.clientSideReturnTridentTickCount;
			}
		}
		super.m_8119_();
	}

	/**
	 * A missing owner, or one for which m_6084_ is false, is rejected. A ServerPlayer owner is
	 * also rejected when m_5833_ is true.
	 */
	private boolean isAcceptibleReturnOwner() {
		Entity entity = this.m_19749_();
		if (entity != null && entity.m_6084_()) {
			return !(entity instanceof ServerPlayer) || !entity.m_5833_();
		} else {
			return false;
		}
	}

	@Override
	@Nullable
	protected EntityHitResult m_6351_(Vec3 startVec, Vec3 endVec) {
		// Returning null after the first hit lets the spear pass through entities while it falls
		// back or returns.
		return this.dealtDamage ? null : super.m_6351_(startVec, endVec);
	}

	@Override
	protected void m_5790_(EntityHitResult entityHitResult) {
		Entity target = entityHitResult.m_82443_();
		// Base damage is 8, plus EnchantmentHelper.m_44833_ for the stored stack against the
		// target's m_6336_. Non-living targets take a flat 8.
		float damage = 8.0F;
		if (target instanceof LivingEntity livingEntity) {
			damage += EnchantmentHelper.m_44833_(this.spearItem, livingEntity.m_6336_());
		}

		Entity owner = this.m_19749_();
		// With no owner, the spear itself stands in as the second source entity.
		DamageSource damagesource = this.m_269291_().m_269525_(this, owner == null ? this : owner);
		// This is set before m_6469_, so the spear stops hitting entities even when the damage is
		// refused.
		this.dealtDamage = true;
		SoundEvent soundevent = SoundEvents.f_12514_;
		if (target.m_6469_(damagesource, damage)) {
			// For this target type the method ends here, skipping the bounce, the lightning and
			// the hit sound.
			if (target.m_6095_() == EntityType.f_20566_)
				return;
			if (target instanceof LivingEntity livingEntity) {
				if (owner instanceof LivingEntity livingOwner) {
					// Both enchantment callbacks need a LivingEntity owner, while m_7761_ runs for
					// any living target that took damage.
					EnchantmentHelper.m_44823_(livingEntity, owner);
					EnchantmentHelper.m_44896_(livingOwner, livingEntity);
				}
				this.m_7761_(livingEntity);
			}
		}
		// Multiplying by (-0.01, -0.1, -0.01) reverses the velocity and damps it hard, so the
		// spear bounces back off the target.
		this.m_20256_(this.m_20184_().m_82542_(-0.01D, -0.1D, -0.01D));
		float volume = 1.0F;
		// Lightning needs a ServerLevel with m_46470_ true, a stack for which isChanneling holds,
		// and m_45527_ at the target's block. Only then do the sound and the volume of 5 change.
		if (this.m_9236_() instanceof ServerLevel serverLevel && serverLevel.m_46470_() && isChanneling()) {
			BlockPos pos = target.m_20183_();
			if (serverLevel.m_45527_(pos)) {
				LightningBolt lightningbolt = EntityType.f_20465_.m_20615_(serverLevel);
				if (lightningbolt != null) {
					lightningbolt.m_20219_(Vec3.m_82539_(pos));
					// Only a ServerPlayer owner is recorded on the bolt; any other owner leaves it
					// null.
					lightningbolt.m_20879_(owner instanceof ServerPlayer serverPlayer ? serverPlayer : null);
					this.m_9236_().m_7967_(lightningbolt);
					soundevent = SoundEvents.f_12521_;
					volume = 5.0F;
				}
			}
		}
		this.m_5496_(soundevent, volume, 1.0F);
	}
	
	public boolean isChanneling() {
		return EnchantmentHelper.m_44936_(spearItem);
	}

	@Override
	protected boolean m_142470_(Player playerIn) {
		// Pickup also succeeds when m_36797_ and m_150171_ hold and a fresh copy of the spear is
		// accepted by the player's inventory through m_36054_.
		return super.m_142470_(playerIn) || this.m_36797_() && this.m_150171_(playerIn) && playerIn.m_150109_().m_36054_(this.m_7941_());
	}

	@Override
	protected SoundEvent m_7239_() {
		return SoundEvents.f_12515_;
	}

	@Override
	public void m_6123_(Player entityIn) {
		// Only a player passing m_150171_, or anyone when there is no owner, reaches the
		// superclass touch logic.
		if (this.m_150171_(entityIn) || this.m_19749_() == null) {
			super.m_6123_(entityIn);
		}
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// The stack is replaced only when a "Trident" entry of tag type 10 exists. ID_LOYALTY is
		// then recomputed from whichever stack remains, and ID_FOIL is not restored.
		if (compound.m_128425_("Trident", 10)) {
			this.spearItem = ItemStack.m_41712_(compound.m_128469_("Trident"));
		}
		this.dealtDamage = compound.m_128471_("DealtDamage");
		this.f_19804_.m_135381_(ID_LOYALTY, (byte) EnchantmentHelper.m_44928_(spearItem));
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128365_("Trident", this.spearItem.m_41739_(new CompoundTag()));
		compound.m_128379_("DealtDamage", this.dealtDamage);
	}

	@Override
	public void m_6901_() {
		int loyalty = this.f_19804_.m_135370_(ID_LOYALTY);
		// The superclass call is skipped only when pickup is ALLOWED and loyalty is positive.
		if (this.f_36705_ != AbstractArrow.Pickup.ALLOWED || loyalty <= 0)
			super.m_6901_();
	}

	@Override
	protected float m_6882_() {
		return 0.99F;
	}

	public boolean m_6000_(double x, double y, double z) {
		return true;
	}

	public UnseenTitaniumSpearEntity(Level worldIn, LivingEntity shooter, ItemStack spearItem) {
		super(UnseenWorldEntities.UNSEEN_TITANIUM_SPEAR.get(), shooter, worldIn);
		// The stack is copied, so later changes to the caller's stack do not reach this entity.
		// The synced values are read from the passed stack, which matches the copy at this point.
		this.spearItem = spearItem.m_41777_();
		this.f_19804_.m_135381_(ID_LOYALTY, (byte) EnchantmentHelper.m_44928_(spearItem));
		this.f_19804_.m_135381_(ID_FOIL, spearItem.m_41790_());
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// These defaults stay in place for the type and packet constructors until a load
		// overwrites ID_LOYALTY.
		this.f_19804_.m_135372_(ID_LOYALTY, (byte) 0);
		this.f_19804_.m_135372_(ID_FOIL, false);
	}

	public static void init() {
	}

	@Override
	protected ItemStack m_7941_() {
		// Hands out a copy each time, so m_5552_ and the pickup check cannot alter the stored
		// stack.
		return this.spearItem.m_41777_();
	}
}
