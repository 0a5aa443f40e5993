/*
 * Defines a Blaze subtype that also implements RangedAttackMob and moves by flying. The
 * constructor installs a FlyingMoveControl, and m_6037_ supplies a matching FlyingPathNavigation,
 * which the charge goal in m_8099_ steers through f_21342_.m_6849_. Targets come from the player
 * and hurt-by goals, and ranged attacks end in m_6504_, which hands the shot to
 * NetheriumStaffEntity.shoot. Five damage types are refused, the fall hooks do nothing, and
 * m_20242_ always passes true. m_32238_ builds the attribute set statically.
 */
package net.ixdenia.unseenworld.entity;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomFlyingGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.ixdenia.unseenworld.registries.UnseenWorldEntities;

public class RedBlazeEntity extends Blaze implements RangedAttackMob {
    public RedBlazeEntity(PlayMessages.SpawnEntity packet, Level world) {
        // The packet is not read; the type comes from UnseenWorldEntities.RED_BLAZE.
        this(UnseenWorldEntities.RED_BLAZE.get(), world);
    }

    public RedBlazeEntity(EntityType<RedBlazeEntity> type, Level world) {
        super(type, world);
        m_274367_(0.6F);
        f_21364_ = 5;
        // Assigned after super(...), so it replaces any move control set there.
        f_21342_ = new FlyingMoveControl(this, 10, true);
    }

    @Override
    protected PathNavigation m_6037_(Level world) {
        // Returns a flying navigation to match the FlyingMoveControl set in the constructor.
        return new FlyingPathNavigation(this, world);
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // Targeting goals go to f_21346_: players with number 1, then HurtByTargetGoal with 2.
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, false, false));
        this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
        // Flies at the target and hits it on contact
        this.f_21345_.m_25352_(3, new Goal() {
            {
                this.m_7021_(EnumSet.of(Flag.MOVE));
            }

            @Override
            public boolean m_8036_() {
                // Starts only when there is a target and m_24995_ of the move control is false;
                // m_8056_ then sets a move target.
                return RedBlazeEntity.this.m_5448_() != null && !RedBlazeEntity.this.m_21566_().m_24995_();
            }

            @Override
            public boolean m_8045_() {
                // Uses the opposite m_24995_ test from m_8036_: after m_8056_ runs, the goal
                // continues while that test holds and the target exists and passes m_6084_.
                return RedBlazeEntity.this.m_21566_().m_24995_() && RedBlazeEntity.this.m_5448_() != null && RedBlazeEntity.this.m_5448_().m_6084_();
            }

            @Override
            public void m_8056_() {
                Vec3 eyePos = RedBlazeEntity.this.m_5448_().m_20299_(1);
                // Aims at the target's m_20299_(1) point and passes 1.5.
                RedBlazeEntity.this.f_21342_.m_6849_(eyePos.f_82479_, eyePos.f_82480_, eyePos.f_82481_, 1.5);
            }

            @Override
            public void m_8037_() {
                // Assumes a target exists, since both m_8036_ and m_8045_ require one.
                LivingEntity target = RedBlazeEntity.this.m_5448_();
                // When this mob's m_20191_ passes m_82381_ against the target's, m_7327_ is
                // applied to the target on each call while that holds.
                if (RedBlazeEntity.this.m_20191_().m_82381_(target.m_20191_()))
                    RedBlazeEntity.this.m_7327_(target);
                else {
                    // Otherwise the aim point is refreshed only while m_20280_ to the target is
                    // below 32; at 40, for example, the earlier move target is kept for this call.
                    if (RedBlazeEntity.this.m_20280_(target) < 32) {
                        Vec3 eyePos = target.m_20299_(1);
                        RedBlazeEntity.this.f_21342_.m_6849_(eyePos.f_82479_, eyePos.f_82480_, eyePos.f_82481_, 1.5);
                    }
                }
            }
        });
        this.f_21345_.m_25352_(4, new WaterAvoidingRandomFlyingGoal(this, 1.25));
        // The ranged goal only takes the look flag, so the charge goal above can still steer.
        this.f_21345_.m_25352_(1, new RangedAttackGoal(this, 1.25, 50, 10.f) {
            {
                this.m_7021_(EnumSet.of(Flag.LOOK));
            }
        });
    }

    @Override
    public SoundEvent m_7515_() {
        return SoundEvents.f_11701_;
    }

    @Override
    public void m_7355_(BlockPos pos, BlockState blockIn) {
        this.m_5496_(SoundEvents.f_11702_, 0.15f, 1);
    }

    @Override
    public SoundEvent m_7975_(DamageSource ds) {
        return SoundEvents.f_11704_;
    }

    @Override
    public SoundEvent m_5592_() {
        return SoundEvents.f_11703_;
    }

    @Override
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        // Always returns false and ignores all three arguments.
        return false;
    }

    @Override
    public boolean m_6469_(DamageSource damagesource, float amount) {
        // These five damage types are refused before the parent sees them; any other source goes
        // to super with the amount unchanged.
        if (damagesource.m_276093_(DamageTypes.f_268631_))
            return false;
        if (damagesource.m_276093_(DamageTypes.f_268671_))
            return false;
        if (damagesource.m_276093_(DamageTypes.f_268565_))
            return false;
        if (damagesource.m_276093_(DamageTypes.f_268493_))
            return false;
        if (damagesource.m_276093_(DamageTypes.f_268641_))
            return false;
        return super.m_6469_(damagesource, amount);
    }

    @Override
    public void m_6504_(LivingEntity target, float velocity) {
        // The velocity is ignored; NetheriumStaffEntity.shoot receives only this mob and the
        // target.
        NetheriumStaffEntity.shoot(this, target);
    }

    /**
     * The body is empty, so none of the parent's handling of these arguments runs.
     */
    @Override
    protected void m_7840_(double y, boolean onGroundIn, BlockState blockstate, BlockPos pos) {
    }

    // Gravity stays disabled whatever value is passed
    @Override
    public void m_20242_(boolean ignored) {
        super.m_20242_(true);
    }

    public static AttributeSupplier.Builder m_32238_() {
        // Starts from Mob.m_21552_() and sets seven attributes to 0.3, 35, 5, 8, 16, 0.5 and 0.3,
        // using f_22278_ and f_22280_ where the Netherman set uses f_22282_.
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.3);
        builder = builder.m_22268_(Attributes.f_22276_, 35);
        builder = builder.m_22268_(Attributes.f_22284_, 5);
        builder = builder.m_22268_(Attributes.f_22281_, 8);
        builder = builder.m_22268_(Attributes.f_22277_, 16);
        builder = builder.m_22268_(Attributes.f_22278_, 0.5);
        builder = builder.m_22268_(Attributes.f_22280_, 0.3);
        return builder;
    }
}
