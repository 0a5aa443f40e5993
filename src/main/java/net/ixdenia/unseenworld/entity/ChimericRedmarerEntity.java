/*
 * A rideable, tamable animal whose movement while ridden is run by an ItemBasedSteering helper
 * that shares the entity's synchronized boost-time and saddle values. m_8097_ registers the three
 * synced values that the steering helper and isSuffocating read, and the save and load hooks hand
 * the same tag to the helper after the parent. A player counts as the controlling rider only while
 * holding Items.f_42685_ whose CustomModelData reads as 1, and each such check also grants an
 * advancement. Interaction either mounts the player or defers to the parent, with a fallback to
 * Items.f_42450_'s own interaction.
 */
package net.ixdenia.unseenworld.entity;

import com.google.common.collect.Sets;

import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ItemBasedSteering;
import net.minecraft.world.entity.ItemSteerable;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.Saddleable;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.PlayMessages;
import net.ixdenia.unseenworld.managers.AdvancementManager;
import net.ixdenia.unseenworld.registries.UnseenWorldEntities;
import net.ixdenia.unseenworld.registries.UnseenWorldItems;

public class ChimericRedmarerEntity extends TamableAnimal implements ItemSteerable, Saddleable {
    /**
     * Passed into the steering helper rather than read directly here, so it must be registered in
     * m_8097_ before the helper touches it.
     */
    private static final EntityDataAccessor<Boolean> DATA_IS_SADDLED = SynchedEntityData.m_135353_(ChimericRedmarerEntity.class, EntityDataSerializers.f_135035_);
    /**
     * Tested by m_6898_, whose result also decides whether m_6071_ takes its mount branch.
     */
    private static final Ingredient FOOD_ITEMS = Ingredient.m_43929_(UnseenWorldItems.LUMINOUS_PORKCHOP.get(), UnseenWorldItems.LUMINOUS_COOKED_PORKCHOP.get());
    private static final EntityDataAccessor<Integer> DATA_BOOST_TIME = SynchedEntityData.m_135353_(ChimericRedmarerEntity.class, EntityDataSerializers.f_135028_);
    /**
     * Registered as false in m_8097_; isSuffocating reads it and m_245547_ uses it to pick the
     * speed factor.
     */
    private static final EntityDataAccessor<Boolean> DATA_SUFFOCATING = SynchedEntityData.m_135353_(ChimericRedmarerEntity.class, EntityDataSerializers.f_135035_);
    /**
     * The helper keeps its state in this entity's synced data through the two accessors, so client
     * and server share it.
     */
    private final ItemBasedSteering steering = new ItemBasedSteering(this.f_19804_, DATA_BOOST_TIME, DATA_IS_SADDLED);

    /**
     * The spawn packet is not read; the entity is built from the registered type alone.
     */
    public ChimericRedmarerEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(UnseenWorldEntities.CHIMERIC_REDMARER.get(), world);
    }

    public ChimericRedmarerEntity(EntityType<ChimericRedmarerEntity> type, Level world) {
        super(type, world);
        this.m_274367_(1.25F);
        this.f_21364_ = 2;
        this.m_21557_(false);
    }

    @Override
    protected void m_274498_(Player player, Vec3 travelVector) {
        // Yaw copies the rider's m_146908_ and the second angle is half the rider's m_146909_, so
        // a rider value of 40 becomes 20.
        this.m_19915_(player.m_146908_(), player.m_146909_() * 0.5F);
        // The chained assignment runs right to left, giving all three fields this entity's new
        // yaw.
        this.f_20885_ = this.f_20883_ = this.f_19859_ = this.m_146908_();
        // The helper is advanced before the parent's step runs.
        this.steering.m_274606_();
        super.m_274498_(player, travelVector);
    }

    @Override
    protected Vec3 m_274312_(Player player, Vec3 vec3) {
        return super.m_274312_(player, vec3);
    }

    @Override
    protected float m_245547_(Player player) {
        // Attribute value times 0.95 when suffocating or 1.15 otherwise, times the helper's
        // factor; with the base 0.5 from createAttributes and a factor of 1 that gives 0.575, or
        // 0.475 while suffocating.
        return (float) (this.m_21133_(Attributes.f_22279_) * (this.isSuffocating() ? 0.95F : 1.15F) * this.steering.m_274439_());
    }

    @Override
    public void m_7350_(EntityDataAccessor<?> dataAccessor) {
        // Runs only on the client side and only when the boost accessor is the one that changed,
        // before the parent handles the update.
        if (DATA_BOOST_TIME.equals(dataAccessor) && this.m_9236_().f_46443_)
            this.steering.m_20844_();
        super.m_7350_(dataAccessor);
    }

    @Override
    protected void m_8097_() {
        // Parent data is registered first; then all three accessors used by this class get their
        // defaults.
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_BOOST_TIME, 0);
        this.f_19804_.m_135372_(DATA_SUFFOCATING, false);
        this.f_19804_.m_135372_(DATA_IS_SADDLED, false);
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        this.steering.m_20847_(tag);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.steering.m_20852_(tag);
    }

    @Override
    public boolean m_6254_() {
        // Read by m_5907_ and m_6071_ as well, so all three agree through the helper.
        return this.steering.m_20851_();
    }

    @Override
    public boolean m_6741_() {
        // True only while m_6084_ holds and m_6162_ does not.
        return this.m_6084_() && !this.m_6162_();
    }

    @Override
    public void m_5853_(@Nullable SoundSource soundSource) {
        // The helper's flag is set even with a null source; the sound plays at volume 0.5 and
        // pitch 1 only when a source is given.
        this.steering.m_20849_(true);
        if (soundSource != null)
            this.m_9236_().m_6269_(null, this, SoundEvents.f_12466_, soundSource, 0.5F, 1.0F);
    }

    @Override
    protected void m_8099_() {
        // The numbers are the priorities given to m_25352_, running from 2 to 11; the tempt goal
        // uses the same item that m_6688_ checks for.
        this.f_21345_.m_25352_(2, new BreedGoal(this, 1.0));
        this.f_21345_.m_25352_(3, new TemptGoal(this, 1.4, Ingredient.m_43929_(Items.f_42685_), false));
        this.f_21345_.m_25352_(4, new FollowParentGoal(this, 1.0));
        this.f_21345_.m_25352_(5, new RandomStrollGoal(this, 1.0, 60));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, ChimericRedmarerEntity.class, 8.0F));
        this.f_21345_.m_25352_(9, new OwnerHurtByTargetGoal(this));
        this.f_21345_.m_25352_(10, new FloatGoal(this));
        this.f_21345_.m_25352_(11, new FollowOwnerGoal(this, 1.25, 9.0F, 3.0F, false));
    }

    public boolean isSuffocating() {
        return this.f_19804_.m_135370_(DATA_SUFFOCATING);
    }

    @Override
    public double m_6048_() {
        // speed is capped at 0.25, so the added term is at most 0.12 × 2 × 0.25 = 0.06 times the
        // value of m_14089_.
        float speed = Math.min(0.25F, this.f_267362_.m_267731_());
        // Without the existing cap on speed, a speed of zero already leaves only m_20206_() -
        // 0.42.
        float position = this.f_267362_.m_267756_();
        return this.m_20206_() - 0.42 + 0.12F * Mth.m_14089_(position * 1.5F) * 2.0F * speed;
    }

    @Nullable
    @Override
    public LivingEntity m_6688_() {
        // Only a Player passenger can qualify; any other entity, or none, falls through to null.
        Entity entity = this.m_146895_();
        if (entity instanceof Player player) {
            // Either hand qualifies, so the same item in the main hand or the off hand grants
            // control.
            if ((player.m_21205_().m_150930_(Items.f_42685_) && player.m_21205_().m_41784_().m_128459_("CustomModelData") == 1) ||
                    (player.m_21206_().m_150930_(Items.f_42685_) && player.m_21206_().m_41784_().m_128459_("CustomModelData") == 1)) {
                // Called on every qualifying check, not once per mount.
                AdvancementManager.addAdvancement(player, AdvancementManager.PETIFICATE_THE_WAYWARD);
                return player;
            }
        }
        return null;
    }

    @Override
    public Vec3 m_7688_(LivingEntity livingEntity) {
        // Five offsets around the rider's yaw: straight, then 22.5 and 45 degrees to each side.
        Vec3[] offsets = new Vec3[]{m_19903_(this.m_20205_(), livingEntity.m_20205_(), livingEntity.m_146908_()), m_19903_(this.m_20205_(), livingEntity.m_20205_(), livingEntity.m_146908_() - 22.5F), m_19903_(this.m_20205_(), livingEntity.m_20205_(), livingEntity.m_146908_() + 22.5F), m_19903_(this.m_20205_(), livingEntity.m_20205_(), livingEntity.m_146908_() - 45.0F), m_19903_(this.m_20205_(), livingEntity.m_20205_(), livingEntity.m_146908_() + 45.0F)};
        Set<BlockPos> set = Sets.newLinkedHashSet();
        double top = this.m_20191_().f_82292_;
        double bottom = this.m_20191_().f_82289_ - 0.5;
        BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();
        for (Vec3 offset : offsets) {
            mutablePos.m_122169_(this.m_20185_() + offset.f_82479_, top, this.m_20189_() + offset.f_82481_);
            // Steps one block down per pass while y stays above bottom; with top 10.0 and bottom
            // 8.5, y takes 10 and 9, adding two positions per offset.
            for (double y = top; y > bottom; --y) {
                set.add(mutablePos.m_7949_());
                mutablePos.m_122173_(Direction.DOWN);
            }
        }
        // The result is this entity's x and z at the top of its bounding box, whatever the offsets
        // held.
        return new Vec3(this.m_20185_(), this.m_20191_().f_82292_, this.m_20189_());
    }

    @Override
    protected float m_6059_() {
        // Adds a fixed 0.5 to f_19788_.
        return this.f_19788_ + 0.5F;
    }

    @Override
    protected void m_7355_(BlockPos blockPos, BlockState blockState) {
        // The same step sound plays whatever block or state is stepped on.
        this.m_5496_(SoundEvents.f_12463_, 1.0F, 1.0F);
    }

    @Override
    public boolean m_6746_() {
        // The helper decides, using this entity's random source.
        return this.steering.m_217032_(this.m_217043_());
    }

    @Override
    protected boolean m_8091_() {
        return true;
    }

    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_11944_;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource damageSource) {
        return SoundEvents.f_11948_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_11946_;
    }

    @Override
    protected boolean m_7310_(Entity entity) {
        // Allowed only while m_20160_ is false.
        return !this.m_20160_();
    }

    @Override
    public boolean m_6126_() {
        return true;
    }

    @Override
    public boolean m_6060_() {
        return false;
    }

    @Nullable
    public ChimericRedmarerEntity getBreedOffspring(ServerLevel serverLevel, AgeableMob partner) {
        // The partner is ignored; the offspring is of this entity's own type, and the result may be null.
        return (ChimericRedmarerEntity) this.m_6095_().m_20615_(serverLevel);
    }

    @Override
    public boolean m_6898_(ItemStack stack) {
        return FOOD_ITEMS.test(stack);
    }

    @Override
    protected void m_5907_() {
        // Parent behavior first; Items.f_42450_ is dropped only when m_6254_ holds.
        super.m_5907_();
        if (this.m_6254_())
            this.m_19998_(Items.f_42450_);
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        // Checked once on the held stack before either branch.
        boolean isFood = this.m_6898_(player.m_21120_(hand));
        // A non-sneaking player with a non-food item mounts when m_6254_ holds and m_20160_ is
        // false.
        if (!isFood && this.m_6254_() && !this.m_20160_() && !player.m_36341_()) {
            // The mount itself happens only on the server; the client just reports its result.
            if (!this.m_9236_().f_46443_)
                player.m_20329_(this);
            return InteractionResult.m_19078_(this.m_9236_().f_46443_);
        } else {
            InteractionResult result = super.m_6071_(player, hand);
            // When the parent does not succeed, holding Items.f_42450_ hands over to that stack's
            // own interaction, otherwise PASS.
            if (!result.m_19077_()) {
                ItemStack stack = player.m_21120_(hand);
                return stack.m_150930_(Items.f_42450_) ? stack.m_41647_(player, this, hand) : InteractionResult.PASS;
            } else {
                // Pitch is 1 plus 0.2 times the difference of two random floats; 0.7 and 0.2 give
                // 1.1.
                if (isFood && !this.m_20067_())
                    this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_11947_, this.m_5720_(), 1.0F, 1.0F + (this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.2F);
                return result;
            }
        }
    }

    @Override
    public Vec3 m_7939_() {
        // With m_20192_ at 1.0 and m_20205_ at 1.0 this is (0, 0.6, 0.4).
        return new Vec3(0.0, 0.6F * this.m_20192_(), this.m_20205_() * 0.4F);
    }

    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        // This value of f_22279_ is the base that m_245547_ scales while ridden.
        builder = builder.m_22268_(Attributes.f_22279_, 0.5);
        builder = builder.m_22268_(Attributes.f_22276_, 18.0);
        builder = builder.m_22268_(Attributes.f_22284_, 1.0);
        builder = builder.m_22268_(Attributes.f_22281_, 5.0);
        builder = builder.m_22268_(Attributes.f_22277_, 16.0);
        builder = builder.m_22268_(Attributes.f_22282_, 1.0);
        return builder;
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel serverLevel, AgeableMob partner) {
        // Delegates so both breeding entry points share one implementation.
        return this.getBreedOffspring(serverLevel, partner);
    }
}
