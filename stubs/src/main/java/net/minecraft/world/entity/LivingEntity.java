// Stand-in for the host's LivingEntity: health, attributes, equipment, effects, hurting, dying, riding input.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private float health;
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
	private int arrowCount;
	private float speed;
	private LivingEntity lastHurtByMob;
	private ItemStack useItem = ItemStack.f_41583_;
	private int useItemRemaining;
	protected boolean f_20890_;
	public float f_20883_;
	public float f_20885_;
	public float f_20900_;
	public float f_20901_;
	public float f_20902_;
	public final WalkAnimationState f_267362_ = new WalkAnimationState();

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
		this.health = this.m_21233_();
	}

	public static AttributeSupplier.Builder m_21183_() {
		return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_);
	}

	// attributes and health
	@Nullable
	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.m_22146_(attribute);
	}

	public double m_21133_(Attribute attribute) {
		AttributeInstance instance = m_21051_(attribute);
		if (instance == null)
			throw new IllegalArgumentException("Can't find attribute " + attribute.m_22087_());
		return instance.m_22135_();
	}

	public float m_21223_() {
		return health;
	}

	public void m_21153_(float health) {
		this.health = Math.max(0.0F, Math.min(health, m_21233_()));
	}

	public float m_21233_() {
		return (float) m_21133_(Attributes.f_22276_);
	}

	public boolean m_21224_() {
		return health <= 0.0F;
	}

	@Override
	public boolean m_6084_() {
		return super.m_6084_() && !m_21224_();
	}

	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	public boolean m_6162_() {
		return false;
	}

	// equipment and effects
	public ItemStack m_6844_(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.f_41583_);
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	public ItemStack m_21205_() {
		return m_6844_(EquipmentSlot.MAINHAND);
	}

	public ItemStack m_21206_() {
		return m_6844_(EquipmentSlot.OFFHAND);
	}

	// using an item: the host counts the ticks down and hands the rest to the item on release
	public void m_6672_(InteractionHand hand) {
		this.useItem = m_21120_(hand);
		this.useItemRemaining = useItem.m_41720_().m_8105_(useItem);
	}

	public void m_5810_() {
		if (!useItem.m_41619_())
			useItem.m_41720_().m_5551_(useItem, m_9236_(), this, useItemRemaining);
		this.useItem = ItemStack.f_41583_;
	}

	public boolean m_7292_(MobEffectInstance effect) {
		// A new effect replaces one of the same kind outright, and none counts down here;
		// Minecraft merges them, keeping the higher amplifier or longer duration, and ticks
		// effects away.
		effects.put(effect.m_19544_(), effect);
		return true;
	}

	@Nullable
	public MobEffectInstance m_21124_(MobEffect effect) {
		return effects.get(effect);
	}

	public int m_21234_() {
		return arrowCount;
	}

	public void m_21317_(int count) {
		this.arrowCount = count;
	}

	// damage and death
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (m_6673_(source) || m_9236_().f_46443_ || m_21224_())
			return false;
		if (source.m_7639_() instanceof LivingEntity attacker)
			this.lastHurtByMob = attacker;
		// The raw amount comes off health here, with no armor, effect or enchantment reduction, no
		// invulnerability ticks after a hit and no knockback, unlike Minecraft.
		m_21153_(health - amount);
		if (m_21224_()) {
			SoundEvent death = m_5592_();
			if (death != null)
				m_5496_(death, m_6121_(), m_6100_());
			m_6667_(source);
		} else {
			SoundEvent hurt = m_7975_(source);
			if (hurt != null)
				m_5496_(hurt, m_6121_(), m_6100_());
		}
		return true;
	}

	@Override
	public boolean m_142535_(float distance, float multiplier, DamageSource source) {
		int damage = (int) Math.ceil((distance - 3.0F) * multiplier);
		return damage > 0 && m_6469_(source, damage);
	}

	public void m_6667_(DamageSource source) {
		if (m_146910_() || f_20890_)
			return;
		this.f_20890_ = true;
		if (!m_9236_().f_46443_) {
			// Only custom drops and equipment fall here, with looting 0 and a recent hit meaning a
			// player caused the damage; Minecraft also rolls the loot table and drops experience.
			m_7472_(source, 0, source.m_7639_() instanceof Player);
			m_5907_();
		}
		m_9236_().m_7605_(this, (byte) 3);
	}

	protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
	}

	protected void m_5907_() {
	}

	@Nullable
	public LivingEntity m_21188_() {
		return lastHurtByMob;
	}

	public boolean m_7327_(Entity target) {
		return false;
	}

	public void m_8098_() {
	}

	@Nullable
	protected SoundEvent m_7975_(DamageSource source) {
		return null;
	}

	@Nullable
	protected SoundEvent m_5592_() {
		return null;
	}

	protected float m_6121_() {
		return 1.0F;
	}

	public float m_6100_() {
		return (f_19796_.m_188501_() - f_19796_.m_188501_()) * 0.2F + (m_6162_() ? 1.5F : 1.0F);
	}

	// seeing: no block that occludes between the eyes
	public boolean m_142582_(Entity target) {
		Vec3 from = m_146892_();
		Vec3 to = target.m_146892_();
		int steps = (int) Math.ceil(from.m_82557_(to) > 0 ? Math.sqrt(from.m_82557_(to)) * 4 : 0);
		for (int i = 1; i < steps; i++) {
			Vec3 p = from.m_82549_(to.m_82546_(from).m_82490_((double) i / steps));
			if (m_9236_().m_8055_(net.minecraft.core.BlockPos.m_274561_(p.f_82479_, p.f_82480_, p.f_82481_)).m_60815_())
				return false;
		}
		return true;
	}

	// ticking and moving
	@Override
	public void m_8119_() {
		super.m_8119_();
		// The count stops at zero and the item is never finished here; Minecraft completes the use
		// when the count runs out.
		if (!useItem.m_41619_() && useItemRemaining > 0)
			--useItemRemaining;
		if (!m_146910_() && m_6084_())
			m_8107_();
	}

	public boolean m_21515_() {
		return !m_9236_().f_46443_;
	}

	public void m_8107_() {
		if (m_21515_())
			m_6140_();
		m_7023_(new Vec3(f_20900_, f_20901_, f_20902_));
	}

	protected void m_6140_() {
	}

	public void m_7023_(Vec3 input) {
		if (m_6688_() instanceof Player rider && m_6084_()) {
			m_274498_(rider, input);
			input = m_274312_(rider, input);
			m_7910_(m_245547_(rider));
		}
		// Speed and drag ignore the friction of the block below and there is no fluid movement
		// here; Minecraft scales both by that friction.
		m_19920_(m_20096_() ? m_6113_() : 0.02F, input);
		m_6478_(MoverType.SELF, m_20184_());
		Vec3 v = m_20184_();
		m_20334_(v.f_82479_ * 0.91, (m_20068_() ? v.f_82480_ : v.f_82480_ - 0.08) * 0.98, v.f_82481_ * 0.91);
	}

	protected void m_274498_(Player rider, Vec3 input) {
	}

	protected Vec3 m_274312_(Player rider, Vec3 input) {
		return input;
	}

	protected float m_245547_(Player rider) {
		return m_6113_();
	}

	public float m_6113_() {
		return speed;
	}

	public void m_7910_(float speed) {
		this.speed = speed;
	}

	public void m_21564_(float zza) {
		this.f_20902_ = zza;
	}

	public void m_21567_(float yya) {
		this.f_20901_ = yya;
	}

	@Override
	protected void m_7380_(net.minecraft.nbt.CompoundTag tag) {
		tag.m_128350_("Health", health);
		tag.m_128365_("Attributes", attributes.m_22180_());
	}

	@Override
	protected void m_7378_(net.minecraft.nbt.CompoundTag tag) {
		attributes.m_22168_(tag.m_128469_("Attributes"));
		if (tag.m_128425_("Health", 99))
			m_21153_(tag.m_128457_("Health"));
	}
}
