/*
 * Implements an EnderMan subclass with its own goals, sounds and attributes, plus an
 * attack-animation countdown. A hit through m_7327_ sets the countdown to 100 and broadcasts event
 * byte 4. m_7822_ answers that byte by setting the same countdown and playing the same sound, then
 * damage is passed to hurtAndThrowTarget. m_8107_ counts the value down to 0, and
 * getAttackAnimationRemainingTicks exposes it. m_6469_ refuses three damage types before deferring
 * to EnderMan.
 */
package net.ixdenia.unseenworld.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.PlayMessages;
import net.ixdenia.unseenworld.registries.UnseenWorldEntities;

public class VoidEndermanEntity extends EnderMan {
    /**
     * Set to 100 on each attack, locally in m_7327_ and through byte 4 in m_7822_, and decremented
     * in m_8107_.
     */
    private int attackAnimationRemainingTicks;

    public VoidEndermanEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(UnseenWorldEntities.VOID_ENDERMEN.get(), world);
    }

    public VoidEndermanEntity(EntityType<VoidEndermanEntity> type, Level world) {
        super(type, world);
        this.f_21364_ = 6;
    }

    /**
     * Reads the attacker's f_22281_ attribute and returns whether m_6469_ accepted the damage.
     */
    static boolean hurtAndThrowTarget(LivingEntity attacker, LivingEntity target) {
        float baseDamage = (float) attacker.m_21133_(Attributes.f_22281_);
        // When m_6162_ is true, or the base truncates to 0 or less, the base is used unchanged.
        // Otherwise the damage is half the base plus m_188503_ of the truncated base, so a base of
        // 8 gives 4 plus m_188503_(8).
        float damage = attacker.m_6162_() || (int) baseDamage <= 0 ? baseDamage : baseDamage / 2.0f + attacker.m_9236_().f_46441_.m_188503_((int) baseDamage);
        boolean hurt = target.m_6469_(attacker.m_269291_().m_269333_(attacker), damage);
        if (hurt) {
            // m_19970_ runs only after a hit that m_6469_ accepted.
            attacker.m_19970_(attacker, target);
        }
        return hurt;
    }

    public boolean m_7327_(Entity entity) {
        // Non-living entities are never attacked, and neither the countdown nor the event is
        // triggered.
        if (!(entity instanceof LivingEntity livingEntity)) {
            return false;
        }
        this.attackAnimationRemainingTicks = 100;
        // Byte 4 is the id that m_7822_ handles to mirror the countdown and sound.
        this.m_9236_().m_7605_(this, (byte) 4);
        this.m_5496_(SoundEvents.f_11849_, 1.0f, this.m_6100_());
        return VoidEndermanEntity.hurtAndThrowTarget(this, livingEntity);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // These goals are added after the ones from super.m_8099_, at priorities 1 to 4.
        // HurtByTargetGoal goes into f_21346_ and the rest into f_21345_.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false));
        this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1.0));
        this.f_21346_.m_25352_(3, new HurtByTargetGoal(this));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
    }

    public int getAttackAnimationRemainingTicks() {
        return this.attackAnimationRemainingTicks;
    }

    @Override
    public void m_8107_() {
        if (this.attackAnimationRemainingTicks > 0) {
            // The guard keeps the countdown from going below 0.
            --this.attackAnimationRemainingTicks;
        }
        super.m_8107_();
    }

    @Override
    public void m_7822_(byte id) {
        // Any other id falls through to EnderMan's handling.
        if (id == 4) {
            this.attackAnimationRemainingTicks = 100;
            this.m_5496_(SoundEvents.f_11849_, 1.0f, this.m_6100_());
        } else {
            super.m_7822_(id);
        }
    }

    @Override
    public SoundEvent m_7515_() {
        return SoundEvents.f_12499_;
    }

    @Override
    public void m_7355_(BlockPos blockPos, BlockState blockState) {
        // Fixed step sound at volume 0.15; the position and block state are ignored.
        this.m_5496_(SoundEvents.f_11851_, 0.15f, 1.0f);
    }

    @Override
    public SoundEvent m_7975_(DamageSource damageSource) {
        return SoundEvents.f_11855_;
    }

    @Override
    public SoundEvent m_5592_() {
        return SoundEvents.f_11900_;
    }

    @Override
    public boolean m_6469_(DamageSource damagesource, float amount) {
        // These three damage types return false before EnderMan's own m_6469_ ever sees them.
        if (damagesource.m_276093_(DamageTypes.f_268585_))
            return false;
        if (damagesource.m_276093_(DamageTypes.f_268450_))
            return false;
        if (damagesource.m_276093_(DamageTypes.f_268565_))
            return false;
        return super.m_6469_(damagesource, amount);
    }

    public static AttributeSupplier.Builder m_32541_() {
        // The builder starts from Mob.m_21552_ and sets six values. The 8.0 under f_22281_ is the
        // base that hurtAndThrowTarget reads.
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder.m_22268_(Attributes.f_22279_, 0.3);
        builder.m_22268_(Attributes.f_22276_, 40.0);
        builder.m_22268_(Attributes.f_22284_, 4.0);
        builder.m_22268_(Attributes.f_22281_, 8.0);
        builder.m_22268_(Attributes.f_22277_, 16.0);
        builder.m_22268_(Attributes.f_22278_, 1.0);
        return builder;
    }
}
