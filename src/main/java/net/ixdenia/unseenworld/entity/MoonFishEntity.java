/*
 * A water animal that swims toward goal targets, breathes only in water or above dark water, drops
 * food, and can be carried in a bucket. The constructor installs an anonymous MoveControl that
 * turns the fish toward the wanted position and sets its speed and vertical inputs, and m_7023_
 * then applies that movement with drag while the fish is in water. Each m_6075_ reads the air
 * supply before the super tick and passes it to m_6229_, which either drains it toward suffocation
 * damage or refills it. The bucket state sits in the synced FROM_BUCKET flag, is saved to NBT, and
 * stops such fish from despawning.
 */
package net.ixdenia.unseenworld.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.entity.animal.Bucketable;
import net.minecraft.world.entity.animal.WaterAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.network.PlayMessages;
import net.ixdenia.unseenworld.registries.UnseenWorldBlocks;
import net.ixdenia.unseenworld.registries.UnseenWorldEntities;
import net.ixdenia.unseenworld.registries.UnseenWorldFluids;
import net.ixdenia.unseenworld.registries.UnseenWorldItems;

public class MoonFishEntity extends WaterAnimal implements Bucketable {
	private static final EntityDataAccessor<Boolean> FROM_BUCKET = SynchedEntityData.m_135353_(MoonFishEntity.class, EntityDataSerializers.f_135035_);
	public int texture;

	public MoonFishEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(UnseenWorldEntities.MOONFISH.get(), world);
	}

	@Override
	public void m_7023_(Vec3 dir) {
		if (this.m_21515_() && this.m_20069_()) {
			// In water, input is applied at 0.015, the move is made, and velocity is damped by 0.9
			// each tick, so a speed of 0.1 falls to 0.09.
			this.m_19920_(0.015f, dir);
			this.m_6478_(MoverType.SELF, this.m_20184_());
			this.m_20256_(this.m_20184_().m_82490_(0.9));
			// With no target, this sinking of 0.005 per tick cancels the 0.005 lift the move
			// control adds in water, leaving idle fish neutrally buoyant.
			if (this.m_5448_() == null)
				this.m_20256_(this.m_20184_().m_82520_(0, -0.005, 0));
		} else {
			super.m_7023_(dir);
		}
	}

	public MoonFishEntity(EntityType<MoonFishEntity> type, Level world) {
		super(type, world);
		this.f_21364_ = 2;
		this.m_21557_(false);
		// A WATER path cost of 0 leaves water cells unpenalised for this fish's pathfinding.
		this.m_21441_(BlockPathTypes.WATER, 0);
		this.f_21342_ = new MoveControl(this) {
			@Override
			public void m_8126_() {
				if (MoonFishEntity.this.m_20069_())
					MoonFishEntity.this.m_20256_(MoonFishEntity.this.m_20184_().m_82520_(0, 0.005, 0));
				float movementSpeed = (float) (this.f_24978_ * MoonFishEntity.this.m_21133_(Attributes.f_22279_));
				// Steering happens only while a move is requested and navigation is still running;
				// otherwise the else branch zeroes all inputs.
				if (this.f_24981_ == MoveControl.Operation.MOVE_TO && !MoonFishEntity.this.m_21573_().m_26571_()) {
					double dx = this.f_24975_ - MoonFishEntity.this.m_20185_();
					double dy = this.f_24976_ - MoonFishEntity.this.m_20186_();
					double dz = this.f_24977_ - MoonFishEntity.this.m_20189_();
					if (dy != 0) {
						double dh = Math.sqrt(dx * dx + dy * dy + dz * dz);
						// The vertical push is speed × (dy/dist) × 0.25; a target 3 up and 4
						// across gives dist 5, and at speed 0.3 the push is 0.3 × 0.6 × 0.25 =
						// 0.045.
						MoonFishEntity.this.m_20256_(MoonFishEntity.this.m_20184_().m_82520_(0, MoonFishEntity.this.m_6113_() * (dy / dh) * 0.25, 0));
					}
					MoonFishEntity.this.m_7910_(Mth.m_14179_(0.125f, MoonFishEntity.this.m_6113_(), movementSpeed));
					// The yaw is atan2(dz, dx) in degrees minus 90, so a target straight along +z
					// gives 90 - 90 = 0; the next call turns at most 10 degrees per tick.
					float targetYaw = (float) (Mth.m_14136_(dz, dx) * (180 / Math.PI)) - 90;
					float speed = (float) (this.f_24978_ * MoonFishEntity.this.m_21051_(Attributes.f_22279_).m_22135_());
					MoonFishEntity.this.m_146922_(this.m_24991_(MoonFishEntity.this.m_146908_(), targetYaw, 10));
					MoonFishEntity.this.f_20883_ = MoonFishEntity.this.m_146908_();
					MoonFishEntity.this.f_20885_ = MoonFishEntity.this.m_146908_();
					if (MoonFishEntity.this.m_20069_()) {
						// In water, speed is the attribute value from f_22279_, which replaces the
						// value set a few lines above.
						MoonFishEntity.this.m_7910_((float) MoonFishEntity.this.m_21051_(Attributes.f_22279_).m_22135_());
						float targetPitch = -(float) (Mth.m_14136_(dy, (float) Math.sqrt(dx * dx + dz * dz)) * (180 / Math.PI));
						// The pitch is wrapped to one turn and clamped to ±85, then reached at
						// most 5 degrees per tick.
						targetPitch = Mth.m_14036_(Mth.m_14177_(targetPitch), -85, 85);
						MoonFishEntity.this.m_146926_(this.m_24991_(MoonFishEntity.this.m_146909_(), targetPitch, 5));
						float pitchCos = Mth.m_14089_(MoonFishEntity.this.m_146909_() * ((float) Math.PI / 180F));
						MoonFishEntity.this.m_21564_(pitchCos * speed);
						// Vertical input uses the raw dy rather than a unit value, so it grows
						// with how far above or below the target is.
						MoonFishEntity.this.m_21567_((float) (speed * dy));
					} else {
						// Out of water only a tenth of the speed is kept, so a stranded fish
						// barely moves on its own.
						MoonFishEntity.this.m_7910_(speed * 0.1F);
					}
				} else {
					MoonFishEntity.this.m_7910_(0.0F);
					MoonFishEntity.this.m_21567_(0.0F);
					MoonFishEntity.this.m_21564_(0.0F);
				}
			}
		};
	}

	@Override
	protected PathNavigation m_6037_(Level world) {
		// Water-bound navigation keeps planned paths inside water.
		return new WaterBoundPathNavigation(this, world);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(1, new RandomSwimmingGoal(this, 1, 40));
		this.f_21345_.m_25352_(2, new PanicGoal(this, 2));
		// Flees players within 8 blocks, at speed 1.5 when close and 1.0 when farther away.
		this.f_21345_.m_25352_(3, new AvoidEntityGoal(this, Player.class, 8, 1.5, 1.0));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21644_;
	}

	@Override
	public void m_8107_() {
		// A stranded fish on the ground with f_19863_ set hops: 0.4 straight up plus a random
		// ±0.05 on x and z.
		if (!this.m_20069_() && this.m_20096_() && this.f_19863_) {
			this.m_20256_(this.m_20184_()
					.m_82520_((this.f_19796_.m_188501_() * 2.0F - 1.0F) * 0.05F, 0.4F, (this.f_19796_.m_188501_() * 2.0F - 1.0F) * 0.05F));
			this.m_6853_(false);
			this.f_19812_ = true;
		}
		super.m_8107_();
	}

	@Override
	protected void m_7472_(DamageSource source, int looting, boolean recentlyHitIn) {
		super.m_7472_(source, looting, recentlyHitIn);
		// One MOON_FISH_FOOD is always dropped on top of the normal loot, whatever the looting
		// level.
		this.m_19983_(new ItemStack(UnseenWorldItems.MOON_FISH_FOOD.get()));
	}

	@Override
	public SoundEvent m_7515_() {
		return SoundEvents.f_12526_;
	}

	@Override
	public void m_7355_(BlockPos pos, BlockState blockIn) {
		// Step sound at a fixed volume of 0.15 and pitch 1.
		this.m_5496_(SoundEvents.f_11938_, 0.15f, 1);
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return SoundEvents.f_12529_;
	}

	@Override
	public SoundEvent m_5592_() {
		return SoundEvents.f_12527_;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Two damage types and any source with the message id "witherSkull" are refused outright,
		// and false means no damage was taken.
		if (source.m_276093_(DamageTypes.f_268722_))
			return false;
		if (source.m_276093_(DamageTypes.f_268493_))
			return false;
		if (source.m_19385_().equals("witherSkull"))
			return false;
		return super.m_6469_(source, amount);
	}

	@Override
	public boolean m_6040_() {
		return true;
	}

	@Override
	public boolean m_6914_(LevelReader world) {
		return world.m_45784_(this);
	}

	@Override
	public boolean m_6063_() {
		return false;
	}

	public static boolean m_218282_(EntityType<? extends WaterAnimal> type, LevelAccessor worldIn, MobSpawnType reason, BlockPos pos, RandomSource random) {
		int seaLevel = worldIn.m_5736_();
		// Since && binds tighter than ||, any one of three cases passes: a y within 8 blocks below
		// sea level up to sea level (55 to 63 for sea level 63) with a water-tagged fluid below;
		// dark-water fluid below with Blocks.f_49990_ above; or the dark-water block above.
		return pos.m_123342_() >= seaLevel - 8 && pos.m_123342_() <= seaLevel && worldIn.m_6425_(pos.m_7495_()).m_205070_(FluidTags.f_13131_) || worldIn.m_6425_(pos.m_7495_()).m_192917_(UnseenWorldFluids.DARK_WATER.get()) && worldIn.m_8055_(pos.m_7494_()).m_60713_(Blocks.f_49990_) || worldIn.m_8055_(pos.m_7494_()).m_60713_(UnseenWorldBlocks.DARK_WATER.get());
	}

	@Override
	protected void m_6229_(int previousAir) {
		// Air drains only while alive, out of water, and not above dark-water fluid; otherwise it
		// is set to a full 300.
		if (this.m_6084_() && !this.m_20072_() && !this.m_9236_().m_6425_(this.m_20183_().m_7495_()).m_192917_(UnseenWorldFluids.DARK_WATER.get())) {
			this.m_20301_(previousAir - 1);
			// Starting from 300, air reaches -20 after 320 ticks, then resets to 0 and deals 2
			// damage; after that the damage repeats every 20 ticks.
			if (this.m_20146_() == -20) {
				this.m_20301_(0);
				this.m_6469_(this.m_269291_().m_269063_(), 2.0F);
			}
		} else {
			this.m_20301_(300);
		}
	}

	@Override
	public void m_6075_() {
		// Air is read before super.m_6075_ runs, so m_6229_ counts from the pre-tick value even if
		// super changes the air supply.
		int air = this.m_20146_();
		super.m_6075_();
		this.m_6229_(air);
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 5);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		builder = builder.m_22268_(ForgeMod.SWIM_SPEED.get(), 0.3);
		return builder;
	}

	@Override
	public boolean canSwimInFluidType(FluidType type) {
		// Both tests must pass: the fluid must be dark water or vanilla water, and super must also
		// allow swimming in it.
		return (type == UnseenWorldFluids.DARK_WATER_TYPE.get() || type == Fluids.f_76193_.getFluidType()) && super.canSwimInFluidType(type);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Registers the bucket flag as false so that m_27487_ and m_27497_ have an entry to read
		// and write.
		this.f_19804_.m_135372_(FROM_BUCKET, false);
	}

	@Override
	public boolean m_27487_() {
		return this.f_19804_.m_135370_(FROM_BUCKET);
	}

	@Override
	public void m_27497_(boolean fromBucket) {
		this.f_19804_.m_135381_(FROM_BUCKET, fromBucket);
	}

	// a fish released from a bucket does not despawn
	@Override
	public boolean m_8023_() {
		return super.m_8023_() || this.m_27487_();
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		// Saved as "FromBucket"; m_7378_ reads it back, and a missing key loads as false.
		tag.m_128379_("FromBucket", this.m_27487_());
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		this.m_27497_(tag.m_128471_("FromBucket"));
	}

	@Override
	protected InteractionResult m_6071_(Player player, InteractionHand hand) {
		// Bucketing is tried first, and super's result is used if bucketing yields nothing.
		return Bucketable.m_148828_(player, hand, this).orElse(super.m_6071_(player, hand));
	}

	@Override
	public void m_6872_(ItemStack stack) {
		// Copies this fish's data onto the bucket stack through the Bucketable helper.
		Bucketable.m_148822_(this, stack);
	}

	@Override
	public void m_142278_(CompoundTag tag) {
		// Restores state from bucket data through the Bucketable helper when the fish is released.
		Bucketable.m_148825_(this, tag);
	}

	@Override
	public SoundEvent m_142623_() {
		return SoundEvents.f_11782_;
	}

	@Override
	public ItemStack m_28282_() {
		// Each call builds a new MOON_FISHIN_BUCKET stack.
		return new ItemStack(UnseenWorldItems.MOON_FISHIN_BUCKET.get());
	}
}
