/*
 * Defines an EnderMan subtype that changes its parent's goals, sounds, damage filtering and
 * attributes. The constructor that takes the type does all the setup; the spawn-message
 * constructor only forwards to it with the type from UnseenWorldEntities.NETHERMAN. An
 * attack-animation countdown is shared by three members: m_7822_ sets it to 100 on event 4,
 * m_8107_ lowers it, and the public getter reads it. m_32541_ is static and builds the attribute
 * set apart from any instance.
 */
package net.ixdenia.unseenworld.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.ixdenia.unseenworld.registries.UnseenWorldEntities;

import org.jetbrains.annotations.NotNull;

public class NethermanEntity extends EnderMan {
    /**
     * Counts down from 100 to 0 and stays at 0, since m_8107_ only lowers positive values.
     */
    private int attackAnimationRemainingTicks;

    public NethermanEntity(PlayMessages.SpawnEntity packet, Level world) {
        // The packet is not read; only the world is passed on.
        this(UnseenWorldEntities.NETHERMAN.get(), world);
    }

    public NethermanEntity(EntityType<NethermanEntity> type, Level world) {
        super(type, world);
        // Both values are set after super(...), so they override whatever the EnderMan constructor
        // left in place.
        f_21364_ = 0;
        m_21557_(false);
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // The parent's version runs first, then four goals are added: three to f_21345_ with
        // numbers 1, 2 and 4, and one to f_21346_ with 3.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2D, false) {
            protected double m_6639_(LivingEntity entity) {
                // Returns the square of this mob's m_20205_ plus the target's m_20205_; for
                // example, 2 and 1 give 2*2 + 1 = 5.
                return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
            }
        });
        this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1));
        // The goal is configured by m_26044_ before it is added.
        this.f_21346_.m_25352_(3, new HurtByTargetGoal(this).m_26044_());
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
    }

    /**
     * Returns 0 when no animation is running, and up to 100 right after event 4.
     */
    public int getAttackAnimationRemainingTicks() {
        return this.attackAnimationRemainingTicks;
    }

    @Override
    public void m_8107_() {
        // The decrement happens before super.m_8107_() and never goes below 0; for example, 100
        // reaches 0 after 100 calls.
        if (this.attackAnimationRemainingTicks > 0) {
            --this.attackAnimationRemainingTicks;
        }
        super.m_8107_();
    }

    @Override
    public void m_7822_(byte id) {
        // Event 4 starts the attack animation
        if (id == 4) {
            this.attackAnimationRemainingTicks = 100;
            // Plays the same sound that m_7975_ returns, at volume 1.0 with pitch from m_6100_.
            this.m_5496_(SoundEvents.f_11849_, 1.0F, this.m_6100_());
        } else {
            // Other ids go to the parent unchanged, so only 4 is intercepted.
            super.m_7822_(id);
        }
    }

    @Override
    public SoundEvent m_7515_() {
        return SoundEvents.f_12125_;
    }

    @Override
    public void m_7355_(BlockPos pos, BlockState blockIn) {
        // Position and block are ignored; every step plays the same sound at volume 0.15 and pitch
        // 1.
        this.m_5496_(SoundEvents.f_12161_, 0.15f, 1);
    }

    @Override
    public SoundEvent m_7975_(DamageSource ds) {
        return SoundEvents.f_11849_;
    }

    @Override
    public SoundEvent m_5592_() {
        return SoundEvents.f_11900_;
    }

    @Override
    public boolean m_6469_(DamageSource damagesource, float amount) {
        // Each filter below returns false before the parent runs, so the amount is dropped for
        // these sources; a source that matches none of them falls through to super.
        if (damagesource.m_276093_(DamageTypes.f_268631_)) {
            return false;
        }
        // Tests the class of m_7640_ rather than a damage type, so thrown potions and area effect
        // clouds are refused whatever damage type they carry.
        if (damagesource.m_7640_() instanceof ThrownPotion || damagesource.m_7640_() instanceof AreaEffectCloud) {
            return false;
        }
        if (damagesource.m_276093_(DamageTypes.f_268585_)) {
            return false;
        }
        if (damagesource.m_276093_(DamageTypes.f_268565_)) {
            return false;
        }
        return super.m_6469_(damagesource, amount);
    }

    public static AttributeSupplier.@NotNull Builder m_32541_() {
        // Starts from Mob.m_21552_() and sets six attributes to 0.2, 32, 2, 5, 16 and 0.5; the
        // builder is returned without being built.
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.2);
        builder = builder.m_22268_(Attributes.f_22276_, 32);
        builder = builder.m_22268_(Attributes.f_22284_, 2);
        builder = builder.m_22268_(Attributes.f_22281_, 5);
        builder = builder.m_22268_(Attributes.f_22277_, 16);
        builder = builder.m_22268_(Attributes.f_22282_, 0.5);
        return builder;
    }
}
