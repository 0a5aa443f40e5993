// Stand-in for the host's Entity: position, motion, synched data, riding, saving.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.network.PlayMessages;

public abstract class Entity {
	private final EntityType<?> type;
	private final Level level;
	protected final SynchedEntityData f_19804_;
	protected final RandomSource f_19796_ = RandomSource.m_216327_();
	public int f_19797_;
	public float f_19788_;
	public float f_19789_;
	public double f_19791_;
	public float f_19859_;
	public boolean f_19863_;
	public boolean f_19812_;
	public boolean f_19864_;
	private final EntityDimensions dimensions;
	private final float eyeHeight;
	private Vec3 position = Vec3.f_82478_;
	private Vec3 deltaMovement = Vec3.f_82478_;
	private float yRot;
	private float xRot;
	private boolean onGround;
	private boolean noGravity;
	private boolean silent;
	private boolean shiftKeyDown;
	private int airSupply;
	private boolean removed;
	private final List<Entity> passengers = new ArrayList<>();
	private Entity vehicle;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		this.dimensions = type.m_20680_();
		this.f_19804_ = new SynchedEntityData(this);
		this.m_8097_();
		this.eyeHeight = this.m_6431_(Pose.STANDING, dimensions);
		this.airSupply = this.m_6062_();
	}

	// what an entity defines, reads and writes beyond the basics; none for a plain entity here
	protected void m_8097_() {
	}

	protected void m_7378_(CompoundTag tag) {
	}

	protected void m_7380_(CompoundTag tag) {
	}

	protected float m_6431_(Pose pose, EntityDimensions dimensions) {
		return dimensions.f_20378_ * 0.85F;
	}

	public EntityType<?> m_6095_() {
		return type;
	}

	public RandomSource m_217043_() {
		return f_19796_;
	}

	public Level m_9236_() {
		return level;
	}

	public DamageSources m_269291_() {
		return level.m_269111_();
	}

	public void m_7350_(EntityDataAccessor<?> accessor) {
	}

	public void onAddedToWorld() {
	}

	public void m_6457_(ServerPlayer player) {
	}

	public void m_6452_(ServerPlayer player) {
	}

	public Packet<ClientGamePacketListener> m_5654_() {
		return new PlayMessages.SpawnEntity(this);
	}

	// position and motion
	public double m_20185_() {
		return position.f_82479_;
	}

	public double m_20186_() {
		return position.f_82480_;
	}

	public double m_20189_() {
		return position.f_82481_;
	}

	public double m_20227_(double scale) {
		return m_20186_() + dimensions.f_20378_ * scale;
	}

	public Vec3 m_20182_() {
		return position;
	}

	public BlockPos m_20183_() {
		return BlockPos.m_274561_(m_20185_(), m_20186_(), m_20189_());
	}

	public void m_20343_(double x, double y, double z) {
		this.position = new Vec3(x, y, z);
	}

	public void m_6034_(double x, double y, double z) {
		m_20343_(x, y, z);
	}

	public void m_20219_(Vec3 pos) {
		m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
	}

	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		m_6034_(x, y, z);
		m_19915_(yRot, xRot);
	}

	public Vec3 m_20184_() {
		return deltaMovement;
	}

	public void m_20256_(Vec3 motion) {
		this.deltaMovement = motion;
	}

	public void m_20334_(double x, double y, double z) {
		m_20256_(new Vec3(x, y, z));
	}

	public void m_5997_(double x, double y, double z) {
		m_20256_(deltaMovement.m_82520_(x, y, z));
		this.f_19812_ = true;
	}

	public AABB m_20191_() {
		float w = dimensions.f_20377_ / 2.0F;
		return new AABB(m_20185_() - w, m_20186_(), m_20189_() - w, m_20185_() + w, m_20186_() + dimensions.f_20378_, m_20189_() + w);
	}

	public float m_20205_() {
		return dimensions.f_20377_;
	}

	public float m_20206_() {
		return dimensions.f_20378_;
	}

	public float m_20192_() {
		return eyeHeight;
	}

	public Vec3 m_146892_() {
		return position.m_82520_(0, eyeHeight, 0);
	}

	/**
	 * partialTicks is ignored here, unlike Minecraft, which interpolates from the previous tick's
	 * position.
	 */
	public Vec3 m_20299_(float partialTicks) {
		return m_146892_();
	}

	/**
	 * partialTicks is ignored here; Minecraft interpolates between the previous and current
	 * rotation.
	 */
	public Vec3 m_20252_(float partialTicks) {
		float pitch = xRot * ((float) Math.PI / 180F);
		float yaw = -yRot * ((float) Math.PI / 180F);
		return new Vec3(Mth.m_14031_(yaw) * Mth.m_14089_(pitch), -Mth.m_14031_(pitch), Mth.m_14089_(yaw) * Mth.m_14089_(pitch));
	}

	public float m_146908_() {
		return yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public void m_146922_(float yRot) {
		this.yRot = yRot;
	}

	public void m_146926_(float xRot) {
		this.xRot = xRot;
	}

	protected void m_19915_(float yRot, float xRot) {
		this.yRot = yRot % 360.0F;
		this.xRot = xRot % 360.0F;
	}

	public double m_20280_(Entity other) {
		return position.m_82557_(other.position);
	}

	public boolean m_20096_() {
		return onGround;
	}

	public void m_6853_(boolean onGround) {
		this.onGround = onGround;
	}

	// no steps are climbed here
	public void m_274367_(float step) {
	}

	// moves by the vector; the only collision is landing on a block that occludes
	public void m_6478_(MoverType mover, Vec3 motion) {
		double x = m_20185_() + motion.f_82479_;
		double y = m_20186_() + motion.f_82480_;
		double z = m_20189_() + motion.f_82481_;
		BlockPos under = BlockPos.m_274561_(x, y - 1.0E-4, z);
		BlockState ground = level.m_8055_(under);
		boolean landed = motion.f_82480_ <= 0 && ground.m_60815_();
		this.f_19863_ = landed && y < under.m_123342_() + 1;
		if (landed) {
			y = Math.max(y, under.m_123342_() + 1);
			if (deltaMovement.f_82480_ < 0)
				m_20256_(new Vec3(deltaMovement.f_82479_, 0, deltaMovement.f_82481_));
		}
		this.onGround = landed;
		this.f_19788_ += (float) Math.sqrt(motion.m_165925_());
		m_6034_(x, y, z);
		m_7840_(motion.f_82480_, landed, ground, under);
	}

	protected void m_7840_(double y, boolean onGround, BlockState state, BlockPos pos) {
		if (onGround) {
			// Fall damage is dealt directly here; Minecraft hands the fall to the block landed on,
			// which can soften or cancel it.
			if (this.f_19789_ > 0)
				this.m_142535_(this.f_19789_, 1.0F, m_269291_().m_268989_());
			this.f_19789_ = 0;
		} else if (y < 0) {
			this.f_19789_ -= (float) y;
		}
	}

	public boolean m_142535_(float distance, float multiplier, DamageSource source) {
		return false;
	}

	// adds the input, turned by the yaw and scaled to the speed, to the motion
	public void m_19920_(float speed, Vec3 input) {
		double len = input.m_82556_();
		if (len < 1.0E-7)
			return;
		Vec3 v = (len > 1 ? input.m_82541_() : input).m_82490_(speed);
		float sin = Mth.m_14031_(yRot * ((float) Math.PI / 180F));
		float cos = Mth.m_14089_(yRot * ((float) Math.PI / 180F));
		m_20256_(deltaMovement.m_82520_(v.f_82479_ * cos - v.f_82481_ * sin, v.f_82480_, v.f_82481_ * cos + v.f_82479_ * sin));
	}

	// a horizontal step out of the vehicle's box towards the yaw, clearing both widths
	protected static Vec3 m_19903_(double vehicleWidth, double passengerWidth, float yRot) {
		double reach = (vehicleWidth + passengerWidth + 1.0E-5) / 2.0;
		double dx = -Math.sin(Math.toRadians(yRot));
		double dz = Math.cos(Math.toRadians(yRot));
		double scale = reach / Math.max(Math.abs(dx), Math.abs(dz));
		return new Vec3(dx * scale, 0.0, dz * scale);
	}

	// ticking
	public void m_8119_() {
		++this.f_19797_;
		this.f_19859_ = yRot;
		this.f_19791_ = m_20186_();
		this.m_6075_();
		// Passengers are placed during the vehicle's tick at its riding offset alone; Minecraft
		// places them in their own ride tick and also adds each passenger's own riding offset.
		for (Entity passenger : passengers)
			passenger.m_6034_(m_20185_(), m_20186_() + m_6048_(), m_20189_());
	}

	public void m_6075_() {
	}

	public boolean m_20069_() {
		// Only the fluid in the block at the feet is checked here; Minecraft reads a flag
		// refreshed each tick from the fluids the whole box touches.
		return level.m_6425_(m_20183_()).m_205070_(FluidTags.f_13131_);
	}

	public boolean m_20072_() {
		return m_20069_();
	}

	public int m_20146_() {
		return airSupply;
	}

	public void m_20301_(int air) {
		this.airSupply = air;
	}

	public int m_6062_() {
		return 300;
	}

	public boolean canSwimInFluidType(FluidType type) {
		return type.canSwim(this);
	}

	public boolean m_6063_() {
		return true;
	}

	public boolean m_20068_() {
		return noGravity;
	}

	public void m_20242_(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public boolean m_20067_() {
		return silent;
	}

	public void m_20225_(boolean silent) {
		this.silent = silent;
	}

	public boolean m_6144_() {
		return shiftKeyDown;
	}

	public void m_20260_(boolean down) {
		this.shiftKeyDown = down;
	}

	public boolean m_5833_() {
		return false;
	}

	public boolean m_6000_(double x, double y, double z) {
		return true;
	}

	public boolean m_6060_() {
		return false;
	}

	public boolean m_6126_() {
		return false;
	}

	// names are not shown here
	public void m_6593_(@Nullable Component name) {
	}

	public void m_20340_(boolean visible) {
	}

	// life and damage
	public boolean m_6084_() {
		return !removed;
	}

	public boolean m_146910_() {
		return removed;
	}

	public void m_146870_() {
		if (!removed) {
			removed = true;
			level.entities().remove(this);
		}
	}

	public boolean m_6673_(DamageSource source) {
		// Only removal makes this true here; Minecraft also counts the invulnerable flag unless
		// the source bypasses it.
		return removed;
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	public void m_7822_(byte id) {
	}

	public void m_19970_(LivingEntity attacker, Entity target) {
		if (target instanceof LivingEntity living)
			EnchantmentHelper.m_44823_(living, attacker);
		EnchantmentHelper.m_44896_(attacker, target);
	}

	public InteractionResult m_6096_(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	public void m_6123_(Player player) {
	}

	// sounds and drops
	public SoundSource m_5720_() {
		return SoundSource.NEUTRAL;
	}

	public void m_5496_(SoundEvent sound, float volume, float pitch) {
		if (!silent)
			level.m_6263_(null, m_20185_(), m_20186_(), m_20189_(), sound, m_5720_(), volume, pitch);
	}

	public void m_216990_(SoundEvent sound) {
		m_5496_(sound, 1.0F, 1.0F);
	}

	protected void m_7355_(BlockPos pos, BlockState state) {
	}

	protected float m_6059_() {
		return this.f_19788_ + 1.0F;
	}

	@Nullable
	public ItemEntity m_19998_(ItemLike item) {
		return m_19983_(new ItemStack(item));
	}

	@Nullable
	public ItemEntity m_19983_(ItemStack stack) {
		return m_5552_(stack, 0.0F);
	}

	@Nullable
	public ItemEntity m_5552_(ItemStack stack, float yOffset) {
		if (stack.m_41619_() || level.f_46443_)
			return null;
		// No pickup delay is set here; Minecraft gives a dropped item the default delay before it
		// can be picked up.
		ItemEntity item = new ItemEntity(level, m_20185_(), m_20186_() + yOffset, m_20189_(), stack);
		level.m_7967_(item);
		return item;
	}

	// riding
	public boolean m_20329_(Entity vehicle) {
		// Any current vehicle makes this fail here; Minecraft refuses only the same vehicle and
		// otherwise dismounts the old one first.
		if (this.vehicle != null || !vehicle.m_7310_(this))
			return false;
		this.vehicle = vehicle;
		vehicle.passengers.add(this);
		return true;
	}

	protected boolean m_7310_(Entity passenger) {
		return passengers.isEmpty();
	}

	@Nullable
	public Entity m_146895_() {
		return passengers.isEmpty() ? null : passengers.get(0);
	}

	public boolean m_20160_() {
		return !passengers.isEmpty();
	}

	@Nullable
	public LivingEntity m_6688_() {
		return null;
	}

	public double m_6048_() {
		return dimensions.f_20378_ * 0.75;
	}

	public Vec3 m_7688_(LivingEntity passenger) {
		return new Vec3(m_20185_(), m_20191_().f_82292_, m_20189_());
	}

	public Vec3 m_7939_() {
		return new Vec3(0.0, eyeHeight, dimensions.f_20377_ * 0.4F);
	}

	// saving
	public CompoundTag m_20240_(CompoundTag tag) {
		// Only air, gravity and silence are saved here; Minecraft also saves position, motion,
		// rotation, fall distance, UUID, custom name and more.
		tag.m_128376_("Air", (short) airSupply);
		tag.m_128379_("NoGravity", noGravity);
		tag.m_128379_("Silent", silent);
		this.m_7380_(tag);
		return tag;
	}

	public void m_20258_(CompoundTag tag) {
		this.airSupply = tag.m_128448_("Air");
		this.m_20242_(tag.m_128471_("NoGravity"));
		this.silent = tag.m_128471_("Silent");
		this.m_7378_(tag);
	}
}
