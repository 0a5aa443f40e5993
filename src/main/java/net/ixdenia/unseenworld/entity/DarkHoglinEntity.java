/*
 * Defines a hostile hoglin variant on top of the game's Hoglin. Goal setup adds melee,
 * retaliation, player targeting, strolling and looking goals after the parent's own. m_34551_
 * supplies attribute values starting from the Mob defaults. m_7327_ arms a tick counter that
 * m_8107_ winds down, and other overrides fix sounds, mob type, a food check and two ignored
 * damage sources.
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
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.monster.hoglin.Hoglin;
import net.minecraft.world.entity.monster.hoglin.HoglinBase;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.PlayMessages;
import net.ixdenia.unseenworld.registries.UnseenWorldBlocks;
import net.ixdenia.unseenworld.registries.UnseenWorldEntities;

public class DarkHoglinEntity extends Hoglin implements Enemy, HoglinBase {
    /**
     * Set to 15 on each hit attempt against a living target, then lowered by one per m_8107_ call
     * until zero.
     */
    private int attackAnimationRemainingTicks;

    /**
     * Takes the registered DARK_HOGLIN type; the packet itself is not read.
     */
    public DarkHoglinEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(UnseenWorldEntities.DARK_HOGLIN.get(), world);
    }

    public DarkHoglinEntity(EntityType<DarkHoglinEntity> type, Level world) {
        super(type, world);
        // Set after super, so these values win over anything the parent constructor assigned.
        f_21364_ = 5;
        m_21557_(false);
    }

    public boolean m_7327_(Entity entity) {
        // Non-living targets return false before the counter, the level call or the sound, so none
        // of them fire.
        if (!(entity instanceof LivingEntity livingEntity))
            return false;
        this.attackAnimationRemainingTicks = 15;
        this.m_9236_().m_7605_(this, (byte) 4);
        this.m_5496_(SoundEvents.f_11958_, 1F, this.m_6100_());
        // The boolean result comes from HoglinBase.m_34642_ with this entity and the target.
        return HoglinBase.m_34642_(this, livingEntity);
    }

    @Override
    public void m_8107_() {
        // The guard keeps the counter at zero instead of letting it go negative.
        if (this.attackAnimationRemainingTicks > 0) {
            --this.attackAnimationRemainingTicks;
        }
        super.m_8107_();
    }

    @Override
    protected void m_8099_() {
        // Parent goals come first; the goals below use priorities 1 to 5, where lower numbers rank
        // first.
        super.m_8099_();
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.5, false) {
            @Override
            protected double m_6639_(LivingEntity entity) {
                // Grows with the square of this entity's m_20205_ plus the target's; values 1.4
                // and 0.9 give 1.96 + 0.9 = 2.86.
                return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
            }
        });
        this.f_21346_.m_25352_(2, (new HurtByTargetGoal(this)).m_26044_());
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Player.class, true, false));
        this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 0.8));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    public SoundEvent m_7515_() {
        return SoundEvents.f_11956_;
    }

    @Override
    public void m_7355_(BlockPos blockpos, BlockState blockstate) {
        // Position and block state are ignored, so every surface gives the same sound at volume
        // 0.15 and pitch 1.0.
        this.m_5496_(SoundEvents.f_11963_, 0.15F, 1.0F);
    }

    @Override
    public SoundEvent m_7975_(DamageSource ds) {
        return SoundEvents.f_11961_;
    }

    @Override
    public SoundEvent m_5592_() {
        return SoundEvents.f_11960_;
    }

    @Override
    public boolean m_6898_(ItemStack stack) {
        // Only stacks matching what m_5456_ returns for the TANZASHROOM block count.
        return stack.m_150930_(UnseenWorldBlocks.TANZASHROOM.get().m_5456_());
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // A matching source returns false before super runs, so the parent never handles it.
        if (source.m_276093_(DamageTypes.f_268493_))
            return false;
        // Compares the m_19385_ string exactly, so only "witherSkull" in this case is caught.
        if (source.m_19385_().equals("witherSkull"))
            return false;
        return super.m_6469_(source, amount);
    }

    public static AttributeSupplier.Builder m_34551_() {
        // Returns the unbuilt builder so the caller finishes it.
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.25);
        builder = builder.m_22268_(Attributes.f_22276_, 35);
        builder = builder.m_22268_(Attributes.f_22284_, 0.0);
        builder = builder.m_22268_(Attributes.f_22281_, 6);
        builder = builder.m_22268_(Attributes.f_22277_, 24);
        builder = builder.m_22268_(Attributes.f_22278_, 1);
        builder = builder.m_22268_(Attributes.f_22282_, 2);
        return builder;
    }
}
