/*
 * A flying boss mob built on Blaze, with its own movement, attacks and a timed blocking phase.
 * m_8099_ wires the goals: target goals pick players or attackers, a charge goal flies the move
 * control at the target's eyes, the ranged goal fires via NetheriumStaffEntity.shoot, and a
 * blocking goal toggles the synced DATA_IS_BLOCKED flag. m_6469_ reads that flag to refuse player
 * damage. Players reaching m_6457_ join the boss bar, and m_8024_ keeps it at the health ratio.
 * m_6667_ rewards a player killer and drops fixed loot.
 */
package net.ixdenia.unseenworld.entity;

import java.util.EnumSet;
import java.util.Objects;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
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
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.PlayMessages;
import net.ixdenia.unseenworld.UnseenWorldConfigs;
import net.ixdenia.unseenworld.managers.AdvancementManager;
import net.ixdenia.unseenworld.managers.EventManager;
import net.ixdenia.unseenworld.managers.TheBlazerOnEntityTickUpdateProcedure;
import net.ixdenia.unseenworld.registries.UnseenWorldEntities;
import net.ixdenia.unseenworld.registries.UnseenWorldItems;
import net.ixdenia.unseenworld.registries.UnseenWorldParticleTypes;

public class TheBlazerEntity extends Blaze implements RangedAttackMob {
	public AnimationState strikeAnimationState = new AnimationState();
	public AnimationState spawnAnimationState = new AnimationState();
	/**
	 * Always this instance; the ranged goal and tick code reach the entity through it.
	 */
	private final TheBlazerEntity blazer;
	private static final EntityDataAccessor<Boolean> DATA_IS_BLOCKED = SynchedEntityData.m_135353_(TheBlazerEntity.class, EntityDataSerializers.f_135035_);
	/**
	 * A gold translated name with a yellow, six-notch bar. Players enter through m_6457_ and leave
	 * through m_6452_.
	 */
	private final ServerBossEvent bossInfo = new ServerBossEvent(Component.m_237115_("entity.unseen_world.the_blazer").m_130940_(ChatFormatting.GOLD), BossEvent.BossBarColor.YELLOW, BossEvent.BossBarOverlay.NOTCHED_6);

	public TheBlazerEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Delegates to the type constructor with the registered THE_BLAZER type; the packet is
		// unused.
		this(UnseenWorldEntities.THE_BLAZER.get(), world);
	}

	public TheBlazerEntity(EntityType<TheBlazerEntity> type, Level world) {
		super(type, world);
		blazer = this;
		f_21364_ = 30;
		m_21557_(false);
		this.m_6593_(Component.m_237115_("entity.unseen_world.the_blazer").m_130940_(ChatFormatting.GOLD));
		this.m_20340_(true);
		this.m_21530_();
		// A flying move control, matched with the FlyingPathNavigation returned by m_6037_.
		f_21342_ = new FlyingMoveControl(this, 10, true);
	}

	@Override
	public void onAddedToWorld() {
		super.onAddedToWorld();
		// The spawn animation is keyed to the current f_19797_ tick count.
		spawnAnimationState.m_216977_(f_19797_);
		EventManager.addParticles(UnseenWorldParticleTypes.FIRE_PARTICLE.get(), m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), 2);
		// a configured health value overrides the default max health, unless a reload already holds it
		if (!Objects.equals(UnseenWorldConfigs.HEALTH_ATTRIBUTE_OF_BLAZER.get(), UnseenWorldConfigs.HEALTH_ATTRIBUTE_OF_BLAZER.getDefault()) && this.m_21233_() != UnseenWorldConfigs.HEALTH_ATTRIBUTE_OF_BLAZER.get().floatValue()) {
			// requireNonNull throws if the f_22276_ instance is missing. Health is then set to the
			// new maximum, so a configured 600 gives a boss at full 600.
			Objects.requireNonNull(this.m_21051_(Attributes.f_22276_)).m_22100_(UnseenWorldConfigs.HEALTH_ATTRIBUTE_OF_BLAZER.get());
			this.m_21153_(UnseenWorldConfigs.HEALTH_ATTRIBUTE_OF_BLAZER.get().floatValue());
		}
	}

	public boolean isBlocked() {
		// Synced data, so client and server agree for m_6469_ and the blocking goal.
		return this.f_19804_.m_135370_(DATA_IS_BLOCKED);
	}

	public void setBlocking(boolean blocked) {
		this.f_19804_.m_135381_(DATA_IS_BLOCKED, blocked);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(DATA_IS_BLOCKED, false);
	}

	@Override
	protected PathNavigation m_6037_(Level world) {
		return new FlyingPathNavigation(this, world);
	}

	/**
	 * chargeTime climbs while the target is near and visible. At 80 it plays a sound and starts
	 * the strike animation; at 160 it jumps to -160. Blocking covers counts 81 to 159, which is 79
	 * ticks in each 320-tick cycle.
	 */
	static class TheBlazerisBlockingGoal extends Goal {
		private final TheBlazerEntity blazer;
		public int chargeTime;

		public TheBlazerisBlockingGoal(TheBlazerEntity entity) {
			this.blazer = entity;
		}

		@Override
		public boolean m_8036_() {
			return this.blazer.m_5448_() != null;
		}

		@Override
		public void m_8056_() {
			this.chargeTime = 0;
		}

		@Override
		public void m_8041_() {
			// Clears the flag when the goal stops, so blocking cannot outlast the target.
			this.blazer.setBlocking(false);
		}

		@Override
		public boolean m_183429_() {
			return true;
		}

		@Override
		public void m_8037_() {
			LivingEntity target = this.blazer.m_5448_();
			if (target != null) {
				// The count only rises while m_20280_ to the target is under 2048 and m_142582_
				// holds. Otherwise a positive count drops by one per tick and a negative one stays
				// put.
				if (target.m_20280_(blazer) < 2048.0D && blazer.m_142582_(target)) {
					++this.chargeTime;
					// Fires each time the count reaches 80, including after the reset from -160,
					// unless m_20067_ holds.
					if (this.chargeTime == 80 && !blazer.m_20067_()) {
						blazer.m_216990_(SoundEvents.f_12346_);
						blazer.setBlocking(true);
						blazer.strikeAnimationState.m_216977_(blazer.f_19797_);
					}
					// Resetting to -160 adds 160 ticks before the next rise to 80. The true set
					// here is overridden below, since -160 is not above 80.
					if (this.chargeTime == 160) {
						blazer.setBlocking(true);
						this.chargeTime = -160;
					}
				} else if (this.chargeTime > 0)
					--this.chargeTime;
				// Decides the flag every tick, so the true set at exactly 80 is cleared at once.
				blazer.setBlocking(chargeTime > 80);
			}
		}
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Priority 1 picks players as targets; HurtByTargetGoal at 2 targets whatever hurt it.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, false, false));
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
		// Starts with a target while m_24995_ is false, and continues while it is true and the
		// target passes m_6084_. Starting aims the move control at the target's eye position with
		// speed 1.5.
		this.f_21345_.m_25352_(3, new Goal() {
			{
				this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
			}

			@Override
			public boolean m_8036_() {
				return TheBlazerEntity.this.m_5448_() != null && !TheBlazerEntity.this.m_21566_().m_24995_();
			}

			@Override
			public boolean m_8045_() {
				return TheBlazerEntity.this.m_21566_().m_24995_() && TheBlazerEntity.this.m_5448_() != null && TheBlazerEntity.this.m_5448_().m_6084_();
			}

			@Override
			public void m_8056_() {
				LivingEntity target = TheBlazerEntity.this.m_5448_();
				if (target != null) {
					Vec3 eyePos = target.m_20299_(1.0F);
					TheBlazerEntity.this.f_21342_.m_6849_(eyePos.f_82479_, eyePos.f_82480_, eyePos.f_82481_, 1.5);
				}
			}

			@Override
			public void m_8037_() {
				LivingEntity target = TheBlazerEntity.this.m_5448_();
				if (target != null) {
					// Intersecting bounding boxes trigger m_7327_. Otherwise it re-aims only
					// within m_20280_ 32, so a farther target keeps the earlier point.
					if (TheBlazerEntity.this.m_20191_().m_82381_(target.m_20191_()))
						TheBlazerEntity.this.m_7327_(target);
					else {
						if (TheBlazerEntity.this.m_20280_(target) < 32.0D) {
							Vec3 eyePos = target.m_20299_(1.0F);
							TheBlazerEntity.this.f_21342_.m_6849_(eyePos.f_82479_, eyePos.f_82480_, eyePos.f_82481_, 1.5);
						}
					}
				}
			}
		});
		this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 1.25, 20) {
			protected Vec3 m_7037_() {
				RandomSource random = TheBlazerEntity.this.m_217043_();
				// Each axis, including height, is offset by (-1 + 2v) * 16 for a random v. For
				// example, 0.75 gives +8 and 0 gives -16.
				double x = TheBlazerEntity.this.m_20185_() + (-1 + random.m_188501_() * 2) * 16;
				double y = TheBlazerEntity.this.m_20186_() + (-1 + random.m_188501_() * 2) * 16;
				double z = TheBlazerEntity.this.m_20189_() + (-1 + random.m_188501_() * 2) * 16;
				return new Vec3(x, y, z);
			}
		});
		this.f_21345_.m_25352_(5, new LeapAtTargetGoal(this, -0.5F));
		// Continuing only while it could start makes the goal stop as soon as its start condition
		// fails; each stop restarts the strike animation. It only takes the look flag, so the
		// charge goal above can still steer.
		this.f_21345_.m_25352_(1, new RangedAttackGoal(this, 1.25, 20, 60, 12.0F) {
			{
				this.m_7021_(EnumSet.of(Goal.Flag.LOOK));
			}

			@Override
			public void m_8041_() {
				super.m_8041_();
				blazer.strikeAnimationState.m_216977_(blazer.f_19797_);
			}

			@Override
			public boolean m_8045_() {
				return this.m_8036_();
			}
		});
		// Sets no flags, so it does not compete with the move and look goals.
		this.f_21345_.m_25352_(6, new TheBlazerisBlockingGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		// False for every distance.
		return false;
	}

	@Override
	public SoundEvent m_7515_() {
		return SoundEvents.f_11701_;
	}

	@Override
	public void m_7355_(BlockPos pos, BlockState blockIn) {
		this.m_5496_(SoundEvents.f_12199_, 0.15F, 1.0F);
	}

	@Override
	public SoundEvent m_7975_(DamageSource damagesource) {
		return SoundEvents.f_11704_;
	}

	@Override
	public SoundEvent m_5592_() {
		return SoundEvents.f_11703_;
	}

	@Override
	public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
		return false;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// players cannot hurt it directly while it is blocking
		if (this.isBlocked() && source.m_7640_() instanceof Player)
			return false;
		// Three damage types and any source whose m_19385_ is "witherSkull" are refused outright.
		// Everything else goes to Blaze's handling.
		if (source.m_276093_(DamageTypes.f_268450_))
			return false;
		if (source.m_276093_(DamageTypes.f_268565_))
			return false;
		if (source.m_276093_(DamageTypes.f_268493_))
			return false;
		if (source.m_19385_().equals("witherSkull"))
			return false;
		return super.m_6469_(source, amount);
	}

	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		// The advancement and message go only to a killer that m_7639_ returns as a Player. The
		// message is sent only when m_5776_ is false on that player's level.
		if (source.m_7639_() instanceof Player player) {
			AdvancementManager.addAdvancement(player, AdvancementManager.THE_BLAZER_ADV);
			if (!player.m_9236_().m_5776_())
				player.m_5661_(Component.m_237115_("entity.unseen_world.the_blazer.death_message"), true);
		}
		this.m_19983_(new ItemStack(UnseenWorldItems.VOID_HAMMER.get()));
		// Drops happen whoever the killer is: one void hammer plus m_216339_(1, 4) + 1 ingots, so
		// a roll of 2 gives 3.
		this.m_19983_(new ItemStack(UnseenWorldItems.RED_TITANIUM_INGOT.get(), this.m_217043_().m_216339_(1, 4) + 1));
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// While there is a target, the procedure runs only on ticks where m_188499_ comes up true.
		if (blazer.m_5448_() != null && this.m_217043_().m_188499_())
			TheBlazerOnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	public void m_8098_() {
		this.setBlocking(false);
	}

	@Override
	public void m_6504_(LivingEntity target, float velocity) {
		// Every ranged attack goes through NetheriumStaffEntity.shoot; velocity is unused.
		NetheriumStaffEntity.shoot(this, target);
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
		// Progress is current over maximum health; 225 of 450 gives 0.5.
		this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
	}

	@Override
	protected void m_7840_(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
	}

	// gravity always stays disabled, whatever value is requested
	@Override
	public void m_20242_(boolean ignored) {
		super.m_20242_(true);
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		// Re-applied after each inherited step, so any change to gravity lasts no longer than this
		// call.
		this.m_20242_(true);
	}

	public static AttributeSupplier.Builder m_32238_() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.25D);
		// f_22276_ at 450 is the attribute the configured health replaces in onAddedToWorld.
		builder = builder.m_22268_(Attributes.f_22276_, 450.0D);
		builder = builder.m_22268_(Attributes.f_22284_, 8.0D);
		builder = builder.m_22268_(Attributes.f_22281_, 12.0D);
		builder = builder.m_22268_(Attributes.f_22277_, 16.0D);
		builder = builder.m_22268_(Attributes.f_22278_, 4.0D);
		builder = builder.m_22268_(Attributes.f_22282_, 0.5D);
		builder = builder.m_22268_(Attributes.f_22280_, 0.25D);
		return builder;
	}
}
