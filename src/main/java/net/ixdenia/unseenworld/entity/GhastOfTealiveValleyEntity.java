/*
 * A hostile flying mob that drifts to random nearby points, turns to face its target, and charges
 * and launches large fireballs at players it can see. The constructor installs GhastMoveControl.
 * m_8099_ adds RandomFloatAroundGoal, which sets move targets through m_6849_ for GhastMoveControl
 * to steer toward, plus GhastLookGoal for yaw, GhastShootFireballGoal and a player-targeting goal.
 * The shooting goal drives the synced charging flag through setCharging. explosionPower is kept in
 * NBT and handed to each fireball, and the damage overrides treat a large fireball caused by a
 * player separately from all other damage.
 */
package net.ixdenia.unseenworld.entity;

import java.util.EnumSet;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.FlyingMob;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.PlayMessages;
import net.ixdenia.unseenworld.registries.UnseenWorldEntities;

public class GhastOfTealiveValleyEntity extends FlyingMob implements Enemy {
    /**
     * Synced boolean behind isCharging and setCharging; it only becomes readable once m_8097_ has
     * registered it.
     */
    private static final EntityDataAccessor<Boolean> DATA_IS_CHARGING = SynchedEntityData.m_135353_(GhastOfTealiveValleyEntity.class, EntityDataSerializers.f_135035_);
    /**
     * Defaults to 1 and changes only when m_7378_ loads a saved value; m_7380_ casts it to a byte
     * when saving.
     */
    private int explosionPower = 1;

    /**
     * The spawn packet itself is not read; this delegates to the typed constructor with the
     * registered entity type.
     */
    public GhastOfTealiveValleyEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(UnseenWorldEntities.GHAST_OF_TEALIVE_VALLEY.get(), world);
    }

    public GhastOfTealiveValleyEntity(EntityType<GhastOfTealiveValleyEntity> type, Level world) {
        super(type, world);
        this.f_21364_ = 5;
        // Swapping in GhastMoveControl makes movement a series of velocity pushes rather than the
        // default walking control.
        this.f_21342_ = new GhastMoveControl(this);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(5, new RandomFloatAroundGoal(this));
        this.f_21345_.m_25352_(7, new GhastLookGoal(this));
        this.f_21345_.m_25352_(7, new GhastShootFireballGoal(this));
        // The extra predicate keeps targeting to players within 4 blocks vertically; with the
        // ghast at y=70, a player at y=75 (difference 5) is skipped and one at y=73 is accepted.
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false, target -> Math.abs(target.m_20186_() - this.m_20186_()) <= 4));
    }

    public boolean isCharging() {
        return this.f_19804_.m_135370_(DATA_IS_CHARGING);
    }

    public void setCharging(boolean charging) {
        this.f_19804_.m_135381_(DATA_IS_CHARGING, charging);
    }

    public int getExplosionPower() {
        return this.explosionPower;
    }

    @Override
    protected boolean m_8028_() {
        return true;
    }

    /**
     * Requires both conditions: the direct source must be a LargeFireball and the responsible
     * entity a Player.
     */
    private static boolean isReflectedFireball(DamageSource source) {
        return source.m_7640_() instanceof LargeFireball && source.m_7639_() instanceof Player;
    }

    @Override
    public boolean m_6673_(DamageSource source) {
        // Such fireballs always bypass invulnerability, whatever super would answer for them.
        return !isReflectedFireball(source) && super.m_6673_(source);
    }

    @Override
    public boolean m_6469_(DamageSource source, float damage) {
        if (isReflectedFireball(source)) {
            // The incoming amount is ignored and a flat 1000 is applied, and true is returned even
            // if super declines the hit.
            super.m_6469_(source, 1000);
            return true;
        } else {
            // Every other source is applied with its original amount, and only when m_6673_ does
            // not exclude it.
            return !this.m_6673_(source) && super.m_6469_(source, damage);
        }
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Registers the charging flag with false so that later gets and sets on DATA_IS_CHARGING
        // have an entry to use.
        this.f_19804_.m_135372_(DATA_IS_CHARGING, false);
    }

    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22276_, 16.0);
        builder = builder.m_22268_(Attributes.f_22277_, 100.0);
        return builder;
    }

    public SoundSource m_5720_() {
        return SoundSource.HOSTILE;
    }

    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_11919_;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource ds) {
        return SoundEvents.f_11921_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_11920_;
    }

    @Override
    protected float m_6121_() {
        return 5.0F;
    }

    @Override
    public void m_7380_(CompoundTag compoundTag) {
        super.m_7380_(compoundTag);
        // Written as a byte under "ExplosionPower" so that m_7378_ can restore it.
        compoundTag.m_128344_("ExplosionPower", (byte) this.explosionPower);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // If the key is absent or fails the type check, explosionPower keeps its current value,
        // which is 1 on a fresh entity.
        if (tag.m_128425_("ExplosionPower", 99)) {
            this.explosionPower = tag.m_128445_("ExplosionPower");
        }
    }

    @Override
    protected float m_6431_(Pose pose, EntityDimensions dimensions) {
        // A fixed eye height of 2.6 is returned for every pose and size.
        return 2.6F;
    }

    /**
     * Yaw-only goal: it can always start and it runs every tick, with no target it faces its
     * direction of travel, and with a target it faces that target.
     */
    static class GhastLookGoal extends Goal {
        private final GhastOfTealiveValleyEntity ghast;

        public GhastLookGoal(GhastOfTealiveValleyEntity ghast) {
            this.ghast = ghast;
            this.m_7021_(EnumSet.of(Flag.LOOK));
        }

        public boolean m_8036_() {
            return true;
        }

        public boolean m_183429_() {
            return true;
        }

        public void m_8037_() {
            if (this.ghast.m_5448_() == null) {
                Vec3 motion = this.ghast.m_20184_();
                // Yaw is -atan2(x, z) converted to degrees; for a motion of (1, 0, 0), atan2 gives
                // π/2, so the yaw is -90.
                this.ghast.m_146922_(-((float) Mth.m_14136_(motion.f_82479_, motion.f_82481_)) * (180F / (float) Math.PI));
                // Body yaw is set equal to the new yaw so the two stay aligned.
                this.ghast.f_20883_ = this.ghast.m_146908_();
            } else {
                LivingEntity target = this.ghast.m_5448_();
                // 4096 is 64 squared, so it only turns toward targets within 64 blocks; farther
                // away the previous yaw is kept.
                if (target.m_20280_(this.ghast) < 4096.0D) {
                    double dz = target.m_20189_() - this.ghast.m_20189_();
                    double dx = target.m_20185_() - this.ghast.m_20185_();
                    this.ghast.m_146922_(-((float) Mth.m_14136_(dx, dz)) * (180F / (float) Math.PI));
                    this.ghast.f_20883_ = this.ghast.m_146908_();
                }
            }
        }
    }

    static class GhastMoveControl extends MoveControl {
        private final GhastOfTealiveValleyEntity ghast;
        /**
         * Tick countdown between steering updates; while it runs down, the velocity set earlier
         * just carries on.
         */
        private int floatDuration;

        public GhastMoveControl(GhastOfTealiveValleyEntity ghast) {
            super(ghast);
            this.ghast = ghast;
        }

        @Override
        public void m_8126_() {
            if (this.f_24981_ == MoveControl.Operation.MOVE_TO) {
                // The post-decrement makes the interval r+2 ticks for r in 0 to 4: starting at 0
                // the test passes, the field becomes -1 and then r+2, so with r=0 it reaches 1,
                // then 0, and steers again two ticks later.
                if (this.floatDuration-- <= 0) {
                    this.floatDuration += ghast.m_217043_().m_188503_(5) + 2;
                    Vec3 direction = new Vec3(this.f_24975_ - this.ghast.m_20185_(), this.f_24976_ - this.ghast.m_20186_(), this.f_24977_ - this.ghast.m_20189_());
                    double distance = direction.m_82553_();
                    direction = direction.m_82541_();
                    // steps is the distance rounded up; a target 3.2 blocks away gives 4 steps, so
                    // canReach tests 3 shifted boxes.
                    if (this.canReach(direction, Mth.m_14165_(distance))) {
                        // Adds 0.1 times the unit direction to the current velocity, so speed
                        // builds up over successive updates.
                        this.ghast.m_20256_(this.ghast.m_20184_().m_82549_(direction.m_82490_(0.1D)));
                    } else {
                        // A blocked path switches the operation to WAIT, which stops all pushes
                        // until a new target is set.
                        this.f_24981_ = MoveControl.Operation.WAIT;
                    }
                }
            }
        }

        /**
         * Moves a copy of the bounding box one unit step at a time along the direction, steps-1
         * times, and fails on the first collision. With steps 0 or 1 nothing is checked and the
         * result is true.
         */
        private boolean canReach(Vec3 direction, int steps) {
            AABB box = this.ghast.m_20191_();

            for (int i = 1; i < steps; ++i) {
                box = box.m_82383_(direction);
                if (!this.ghast.m_9236_().m_45756_(this.ghast, box)) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Fires on a 60-tick cycle while the target is within 64 blocks and visible: 20 ticks of
     * charging, then a 40-tick cooldown.
     */
    static class GhastShootFireballGoal extends Goal {
        private final GhastOfTealiveValleyEntity ghast;
        public int chargeTime;

        public GhastShootFireballGoal(GhastOfTealiveValleyEntity ghast) {
            this.ghast = ghast;
        }

        public boolean m_8036_() {
            // Needs only a target; range and line of sight are checked on every tick instead.
            return this.ghast.m_5448_() != null;
        }

        public void m_8056_() {
            this.chargeTime = 0;
        }

        public void m_8041_() {
            // Clears the synced flag when the goal stops, so the ghast does not stay in its
            // charging state.
            this.ghast.setCharging(false);
        }

        public boolean m_183429_() {
            return true;
        }

        public void m_8037_() {
            LivingEntity target = this.ghast.m_5448_();
            if (target != null) {
                double range = 64.0D;
                if (target.m_20280_(this.ghast) < range * range && this.ghast.m_142582_(target)) {
                    Level level = this.ghast.m_9236_();
                    ++this.chargeTime;
                    // The level event 1015 is played once, at tick 10 of the charge, unless the
                    // ghast is silent.
                    if (this.chargeTime == 10 && !this.ghast.m_20067_()) {
                        level.m_5898_(null, 1015, this.ghast.m_20183_(), 0);
                    }

                    if (this.chargeTime == 20) {
                        double offset = 4.0D;
                        Vec3 view = this.ghast.m_20252_(1.0F);
                        // Horizontal aim is taken from a point 4 blocks ahead along the view
                        // vector, which is also where the fireball is placed.
                        double dx = target.m_20185_() - (this.ghast.m_20185_() + view.f_82479_ * offset);
                        // Aims from 0.5 above the ghast's mid-height toward the target's
                        // mid-height.
                        double dy = target.m_20227_(0.5D) - (0.5D + this.ghast.m_20227_(0.5D));
                        double dz = target.m_20189_() - (this.ghast.m_20189_() + view.f_82481_ * offset);
                        if (!this.ghast.m_20067_()) {
                            level.m_5898_(null, 1016, this.ghast.m_20183_(), 0);
                        }

                        LargeFireball fireball = new LargeFireball(level, this.ghast, dx, dy, dz, this.ghast.getExplosionPower());
                        fireball.m_6034_(this.ghast.m_20185_() + view.f_82479_ * offset, this.ghast.m_20227_(0.5D) + 0.5D, fireball.m_20189_() + view.f_82481_ * offset);
                        level.m_7967_(fireball);
                        // Resetting to -40 means 40 ticks in range must pass before the count
                        // climbs back to 0, and 20 more before the next shot.
                        this.chargeTime = -40;
                    }
                } else if (this.chargeTime > 0) {
                    // Only positive charge drains while the target is out of range or unseen, so a
                    // negative cooldown stays frozen until the target is seen again.
                    --this.chargeTime;
                }

                // The flag is true only for counts 11 to 19; at 20 the count has already been
                // reset to -40 before this line runs.
                this.ghast.setCharging(this.chargeTime > 10);
            }
        }
    }

    /**
     * Picks a random point for GhastMoveControl to fly toward whenever the current one is missing,
     * reached or too far away.
     */
    static class RandomFloatAroundGoal extends Goal {
        private final GhastOfTealiveValleyEntity ghast;

        public RandomFloatAroundGoal(GhastOfTealiveValleyEntity ghast) {
            this.ghast = ghast;
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
        }

        public boolean m_8036_() {
            MoveControl moveControl = this.ghast.m_21566_();
            if (!moveControl.m_24995_()) {
                return true;
            } else {
                double dx = moveControl.m_25000_() - this.ghast.m_20185_();
                double dy = moveControl.m_25001_() - this.ghast.m_20186_();
                double dz = moveControl.m_25002_() - this.ghast.m_20189_();
                double distanceSqr = dx * dx + dy * dy + dz * dz;
                // A new point is chosen when the current one is within 1 block or beyond 60 blocks
                // (3600 is 60 squared).
                return distanceSqr < 1.0D || distanceSqr > 3600.0D;
            }
        }

        public boolean m_8045_() {
            // Never continues, so each start sets just one target and the goal can start again on
            // a later tick.
            return false;
        }

        public void m_8056_() {
            RandomSource random = this.ghast.m_217043_();
            // Each axis gets an offset in [-16, 16); the speed of 1.0 passed below is not read by
            // GhastMoveControl.
            double x = this.ghast.m_20185_() + (random.m_188501_() * 2.0F - 1.0F) * 16.0F;
            double y = this.ghast.m_20186_() + (random.m_188501_() * 2.0F - 1.0F) * 16.0F;
            double z = this.ghast.m_20189_() + (random.m_188501_() * 2.0F - 1.0F) * 16.0F;
            this.ghast.m_21566_().m_6849_(x, y, z, 1.0D);
        }
    }
}
