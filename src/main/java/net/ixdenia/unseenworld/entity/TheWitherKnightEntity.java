/*
 * A boss monster with two phases, chosen by a synced boolean that m_8119_ sets on every call from
 * whether m_21223_ is below half of m_21233_. A change of that flag reaches m_7350_, which clears
 * both goal selectors and runs m_8099_ again, swapping the ground stroll for a charge goal and a
 * stroll in three dimensions, while m_20242_ forwards the flag itself. Melee hits go from m_7327_
 * through the static helpers that damage and throw the target, and m_7822_ turns the byte 4 it
 * sends into an attack animation. Damage filtering, death drops and a boss bar that tracks the
 * health ratio complete the class.
 */
package net.ixdenia.unseenworld.entity;

import java.util.EnumSet;
import java.util.Objects;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.ixdenia.unseenworld.UnseenWorldConfigs;
import net.ixdenia.unseenworld.managers.AdvancementManager;
import net.ixdenia.unseenworld.registries.UnseenWorldBlocks;
import net.ixdenia.unseenworld.registries.UnseenWorldEntities;
import net.ixdenia.unseenworld.registries.UnseenWorldItems;

@SuppressWarnings({"NullableProblems", "ConstantConditions"})
public class TheWitherKnightEntity extends Monster {
	// Defaults to false in m_8097_ and is read and written only through isAdvanced and
	// setAdvanced.
	private static final EntityDataAccessor<Boolean> DATA_IS_ADVANCED = SynchedEntityData.m_135353_(TheWitherKnightEntity.class, EntityDataSerializers.f_135035_);
	// Set by the leap in m_8119_; while true, the timer countdown steers the lift that follows.
	private boolean gravityFlag = false;
	// Clamped at -20 by the decrement in m_8119_; 20 marks a fresh leap.
	private int timer = 0;
	// Attack states are started from m_7822_; the final loop states below are switched in m_8119_.
	public AnimationState attackAnimationState = new AnimationState();
	public AnimationState attack1AnimationState = new AnimationState();
	public AnimationState flyingAttackAnimationState = new AnimationState();
	public final AnimationState walkAnimationState = new AnimationState();
	public final AnimationState idleAnimationState = new AnimationState();
	public final AnimationState idle1AnimationState = new AnimationState();
	public final AnimationState flyAnimationState = new AnimationState();
	// The bar's audience changes only in m_6457_ and m_6452_, and its progress only in m_8024_.
	private final ServerBossEvent bossInfo = new ServerBossEvent(Component.m_237115_("entity.unseen_world.the_wither_knight").m_130940_(ChatFormatting.YELLOW),
			BossEvent.BossBarColor.YELLOW, BossEvent.BossBarOverlay.NOTCHED_6);

	// The packet's contents are not read; the registered entity type is used instead.
	public TheWitherKnightEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(UnseenWorldEntities.THE_WITHER_KNIGHT.get(), world);
	}

	public TheWitherKnightEntity(EntityType<TheWitherKnightEntity> type, Level world) {
		super(type, world);
		f_21364_ = 20;
		m_274367_(1.5F);
		m_21530_();
		this.f_21342_ = new FlyingMoveControl(this, 16, true);
		// Every new knight starts with a HEAVY_CLAYMORE in the offhand slot.
		this.m_21468_(EquipmentSlot.OFFHAND, new ItemStack(UnseenWorldItems.HEAVY_CLAYMORE.get()));
	}

	@Override
	public void onAddedToWorld() {
		super.onAddedToWorld();
		// The config value is applied only when it differs from its default. Otherwise the 350
		// from createAttributes stays. Current health is set to the same value, unless the max
		// health already holds it, as after a reload.
		if (!Objects.equals(UnseenWorldConfigs.HEALTH_ATTRIBUTE_OF_WITHER_KNIGHT.get(), UnseenWorldConfigs.HEALTH_ATTRIBUTE_OF_WITHER_KNIGHT.getDefault()) && this.m_21233_() != UnseenWorldConfigs.HEALTH_ATTRIBUTE_OF_WITHER_KNIGHT.get().floatValue()) {
			Objects.requireNonNull(this.m_21051_(Attributes.f_22276_)).m_22100_(UnseenWorldConfigs.HEALTH_ATTRIBUTE_OF_WITHER_KNIGHT.get());
			this.m_21153_(UnseenWorldConfigs.HEALTH_ATTRIBUTE_OF_WITHER_KNIGHT.get().floatValue());
		}
	}

	public boolean isAdvanced() {
		return this.f_19804_.m_135370_(DATA_IS_ADVANCED);
	}

	public void setAdvanced(boolean advanced) {
		this.f_19804_.m_135381_(DATA_IS_ADVANCED, advanced);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(DATA_IS_ADVANCED, false);
	}

	// A change of the flag registers the goals anew, for the phase it now names.
	@Override
	public void m_7350_(EntityDataAccessor<?> key) {
		super.m_7350_(key);
		if (DATA_IS_ADVANCED.equals(key)) {
			this.f_21345_.m_262460_(goal -> true);
			this.f_21346_.m_262460_(goal -> true);
			this.m_8099_();
		}
	}

	// Only bytes 4 to 20 are handled here; any other byte goes to the superclass.
	@Override
	public void m_7822_(byte id) {
		if (id >= 4 && id <= 20) {
			if (!isAdvanced()) {
				// Math.random() below 0.5 rounds to 0, so each grounded attack animation is picked
				// about half the time.
				if (Math.round(Math.random()) == 0)
					attackAnimationState.m_216977_(this.f_19797_);
				else
					attack1AnimationState.m_216977_(this.f_19797_);
			} else
				flyingAttackAnimationState.m_216977_(this.f_19797_);
		} else
			super.m_7822_(id);
	}

	public boolean m_7327_(Entity entity) {
		if (!(entity instanceof LivingEntity livingEntity))
			return false;
		// The byte 4 falls inside the range that m_7822_ handles, so it selects an attack
		// animation.
		m_9236_().m_7605_(this, (byte) 4);
		return hurtAndThrowTarget(this, livingEntity);
	}

	// Damage comes from the attacker's f_22281_ attribute, which createAttributes sets to 15 for
	// this knight. The follow-up m_19970_ call and the throw happen only when m_6469_ reports a
	// hit, and that result is returned.
	static boolean hurtAndThrowTarget(LivingEntity attacker, LivingEntity target) {
		float damage = (float) attacker.m_21133_(Attributes.f_22281_);
		boolean hit = target.m_6469_(attacker.m_269291_().m_269333_(attacker), damage);
		if (hit) {
			attacker.m_19970_(attacker, target);
			throwTarget(attacker, target);
		}
		return hit;
	}

	// Knocks the target away horizontally with a random spread and a small upward lift
	static void throwTarget(LivingEntity attacker, LivingEntity target) {
		double knockback = attacker.m_21133_(Attributes.f_22282_);
		double resistance = target.m_21133_(Attributes.f_22278_);
		// For example, with 1.0 from the attacker and 0.5 from the target, strength is 1.0. A
		// target value of 1.5 or more makes strength zero or less, so nothing is thrown.
		double strength = 0.5 + knockback - resistance;
		if (strength <= 0.0D)
			return;
		double dx = target.m_20185_() - attacker.m_20185_();
		double dz = target.m_20189_() - attacker.m_20189_();
		// The bound of 21 minus 8 gives the turn that is applied by m_82524_ to the push
		// direction.
		float angle = attacker.m_9236_().f_46441_.m_188503_(21) - 8;
		// A draw of 0.5 gives distance = strength × 0.625; the factor runs from 0.25 upward, so a
		// throw always moves the target some way.
		double distance = strength * (attacker.m_9236_().f_46441_.m_188501_() * 0.75F + 0.25F);
		Vec3 velocity = new Vec3(dx, 0.0, dz).m_82541_().m_82490_(distance).m_82524_(angle);
		// With strength 1.0 and a draw of 0.5, the lift is 0.25.
		double lift = strength * attacker.m_9236_().f_46441_.m_188501_() * 0.5;
		target.m_5997_(velocity.f_82479_, lift, velocity.f_82481_);
		// Set after m_5997_ so that the new velocity is flagged on the target.
		target.f_19864_ = true;
	}

	// The 1.0E-6 threshold on m_165925_ keeps tiny leftover motion from counting as movement.
	private boolean isMovingInAir() {
		return !this.m_20096_() && this.m_20184_().m_165925_() > 1.0E-6;
	}

	private boolean isMovingOnGround() {
		return this.m_20096_() && this.m_20184_().m_165925_() > 1.0E-6;
	}

	@Override
	public void m_8119_() {
		// Only the animation block depends on m_5776_; the leap, countdown and flag update below
		// run on either side.
		if (this.m_9236_().m_5776_())
			if (!isAdvanced()) {
				if (this.isMovingOnGround()) {
					walkAnimationState.m_216982_(this.f_19797_);
					idleAnimationState.m_216973_();
				} else {
					idleAnimationState.m_216982_(this.f_19797_);
					walkAnimationState.m_216973_();
				}
			} else {
				if (this.isMovingInAir()) {
					flyAnimationState.m_216982_(this.f_19797_);
					idle1AnimationState.m_216973_();
				} else {
					idle1AnimationState.m_216982_(this.f_19797_);
					flyAnimationState.m_216973_();
				}
			}
		// Leap upwards when the target is above and the knight is not yet advanced
		if (this.m_5448_() != null && this.m_5448_().m_20186_() >= this.m_20186_() + 2 && !isAdvanced()) {
			// The timer is reset on every call while the target stays 2 or more above, so the
			// countdown below starts only once it is no longer there.
			this.timer = 20;
			this.m_20334_(0.0, 0.25, 0.0);
			this.gravityFlag = true;
		}
		if (this.timer > -20)
			this.timer--;
		// Trace: timer falls from 19 to 0, then this block runs at 0, -1, -2, -3, -4 and -5. At -5
		// gravityFlag turns false, so the lift of 0.15 is applied for six calls.
		if (this.gravityFlag && this.timer <= 0) {
			this.m_20260_(this.timer > -20);
			this.gravityFlag = this.timer > -5;
			this.m_20334_(0.0, 0.15F, 0.0);
		}
		// With the 350 from createAttributes, the flag turns true at 174 and false again at 175 or
		// more. A heal in m_6469_ can therefore flip it back and re-register the goals.
		setAdvanced(this.m_21223_() < this.m_21233_() / 2.0F);
		super.m_8119_();
	}

	protected PathNavigation m_6037_(Level world) {
		return new FlyingPathNavigation(this, world);
	}

	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	// Goals are picked from the flag's value as read here. m_7350_ calls this again whenever the
	// per-tick flag update changes it.
	@Override
	protected void m_8099_() {
		super.m_8099_();
		if (isAdvanced()) {
			// Priority 1 is shared with the MeleeAttackGoal added below, which is registered in
			// both phases.
			this.f_21345_.m_25352_(1, new Goal() {
				{
					this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
				}

				// The goal starts only when there is a target and m_24995_ of the move control
				// returns false, and it continues while that call returns true and the target is
				// alive.
				@Override
				public boolean m_8036_() {
					return TheWitherKnightEntity.this.m_5448_() != null && !TheWitherKnightEntity.this.m_21566_().m_24995_();
				}

				@Override
				public boolean m_8045_() {
					return TheWitherKnightEntity.this.m_21566_().m_24995_() && TheWitherKnightEntity.this.m_5448_() != null && TheWitherKnightEntity.this.m_5448_().m_6084_();
				}

				// The knight aims at the target's eye position from m_20299_(1) at speed 2.5.
				@Override
				public void m_8056_() {
					Vec3 eyePos = TheWitherKnightEntity.this.m_5448_().m_20299_(1);
					TheWitherKnightEntity.this.f_21342_.m_6849_(eyePos.f_82479_, eyePos.f_82480_, eyePos.f_82481_, 2.5);
				}

				// Overlapping bounding boxes count as a hit through m_7327_. Otherwise the aim is
				// refreshed only while m_20280_ is below 32.
				@Override
				public void m_8037_() {
					LivingEntity target = TheWitherKnightEntity.this.m_5448_();
					if (TheWitherKnightEntity.this.m_20191_().m_82381_(target.m_20191_()))
						TheWitherKnightEntity.this.m_7327_(target);
					else {
						if (TheWitherKnightEntity.this.m_20280_(target) < 32) {
							Vec3 eyePos = target.m_20299_(1);
							TheWitherKnightEntity.this.f_21342_.m_6849_(eyePos.f_82479_, eyePos.f_82480_, eyePos.f_82481_, 2.5);
						}
					}
				}
			});
			this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1.2, 20) {
				@Override
				protected Vec3 m_7037_() {
					RandomSource random = TheWitherKnightEntity.this.m_217043_();
					// Each axis, y included, is offset by up to 32 either way; a draw of 0.75
					// gives +16.
					double x = TheWitherKnightEntity.this.m_20185_() + (random.m_188501_() * 2 - 1) * 32;
					double y = TheWitherKnightEntity.this.m_20186_() + (random.m_188501_() * 2 - 1) * 32;
					double z = TheWitherKnightEntity.this.m_20189_() + (random.m_188501_() * 2 - 1) * 32;
					return new Vec3(x, y, z);
				}
			});
		} else {
			// The grounded phase uses the plain stroll with no custom target point.
			this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1.2));
		}
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.5, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// With m_20205_ of 1.0 for the knight and 0.6 for the target, this gives 1.0 + 0.6
				// + 2.0 = 3.6.
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_() + 2.0;
			}
		});
		this.f_21346_.m_25352_(3, new HurtByTargetGoal(this));
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, Player.class, false, true));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(6, new FloatGoal(this));
	}

	// Always returns false, whatever the fall distance.
	@Override
	public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
		return false;
	}

	// The passed value is ignored; the advanced flag decides, so only the advanced phase gets
	// true.
	@Override
	public void m_20242_(boolean ignored) {
		super.m_20242_(isAdvanced());
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21641_;
	}

	// Always returns false, whatever the distance.
	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	public SoundEvent m_7515_() {
		return SoundEvents.f_12554_;
	}

	// A fixed sound at volume 0.15, whatever block is stepped on.
	public void m_7355_(BlockPos pos, BlockState blockIn) {
		this.m_5496_(SoundEvents.f_12368_, 0.15F, 1.0F);
	}

	public SoundEvent m_7975_(DamageSource source) {
		return SoundEvents.f_12561_;
	}

	public SoundEvent m_5592_() {
		return SoundEvents.f_12556_;
	}

	// Left empty, so the superclass handling of this call is skipped entirely.
	@Override
	protected void m_7840_(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
	}

	// The four listed damage types are refused outright. The chance is drawn before any check, so
	// a refused hit still uses one draw.
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		float chance = (float) Math.random();
		if (source.m_276093_(DamageTypes.f_268631_))
			return false;
		if (source.m_276093_(DamageTypes.f_268565_))
			return false;
		if (source.m_276093_(DamageTypes.f_268493_))
			return false;
		if (source.m_276093_(DamageTypes.f_268641_))
			return false;
		// Once advanced, a quarter of hits are ignored and heal instead
		if (chance < 0.25 && isAdvanced()) {
			// For example, 100 becomes 105, and the hit is refused without calling the superclass.
			this.m_21153_(this.m_21223_() + 5);
			return false;
		}
		return super.m_6469_(source, amount);
	}

	// The advancement is granted only when m_7639_ is a Player.
	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		if (source.m_7639_() instanceof Player player)
			AdvancementManager.addAdvancement(player, AdvancementManager.THE_WITHER_KNIGHT_ADV);
		// The golden chest always drops; the m_188499_ draw then picks helmet and chestplate or
		// leggings and boots.
		this.m_19983_(new ItemStack(UnseenWorldBlocks.GOLDEN_CHEST.get()));
		if (this.m_217043_().m_188499_()) {
			this.m_19983_(new ItemStack(UnseenWorldItems.KNIGHT_ARMOR_HELMET.get()));
			this.m_19983_(new ItemStack(UnseenWorldItems.KNIGHT_ARMOR_CHESTPLATE.get()));
		} else {
			this.m_19983_(new ItemStack(UnseenWorldItems.KNIGHT_ARMOR_LEGGINGS.get()));
			this.m_19983_(new ItemStack(UnseenWorldItems.KNIGHT_ARMOR_BOOTS.get()));
		}
	}

	@Override
	public void m_6457_(ServerPlayer player) {
		super.m_6457_(player);
		this.bossInfo.m_6543_(player);
	}

	@Override
	public void m_6452_(ServerPlayer player) {
		super.m_6452_(player);
		this.bossInfo.m_6539_(player);
	}

	@Override
	public void m_8024_() {
		super.m_8024_();
		// At 175 of 350 the bar shows 0.5.
		bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
	}

	// The 350 here is the maximum that onAddedToWorld can replace with the configured value.
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.2);
		builder = builder.m_22268_(Attributes.f_22276_, 350.0);
		builder = builder.m_22268_(Attributes.f_22284_, 15.0);
		builder = builder.m_22268_(Attributes.f_22281_, 15.0);
		builder = builder.m_22268_(Attributes.f_22277_, 32.0);
		builder = builder.m_22268_(Attributes.f_22278_, 5.0);
		builder = builder.m_22268_(Attributes.f_22280_, 1.2);
		return builder;
	}
}
