// Stand-in for the host's Mob: goals, target, navigation and move control.
package net.minecraft.world.entity;

import java.util.EnumSet;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

/**
 * Unlike Minecraft's Mob, the constructor always calls m_8099_ and builds no look or jump control.
 */
public abstract class Mob extends LivingEntity {
	protected final GoalSelector f_21345_ = new GoalSelector();
	protected final GoalSelector f_21346_ = new GoalSelector();
	protected MoveControl f_21342_;
	protected PathNavigation f_21344_;
	public int f_21364_;
	private LivingEntity target;
	private boolean noAi;
	private boolean persistenceRequired;
	private final Set<EquipmentSlot> dropWhenKilled = EnumSet.noneOf(EquipmentSlot.class);

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		this.f_21342_ = new MoveControl(this);
		this.f_21344_ = this.m_6037_(level);
		this.m_8099_();
	}

	public static AttributeSupplier.Builder m_21552_() {
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0).m_22266_(Attributes.f_22282_);
	}

	protected void m_8099_() {
	}

	protected PathNavigation m_6037_(Level level) {
		return new PathNavigation(this, level);
	}

	public PathNavigation m_21573_() {
		return f_21344_;
	}

	public MoveControl m_21566_() {
		return f_21342_;
	}

	/**
	 * The malus is dropped here, where Minecraft stores it for the pathfinder to use.
	 */
	public void m_21441_(BlockPathTypes type, float malus) {
	}

	@Nullable
	public LivingEntity m_5448_() {
		return target;
	}

	public void m_6710_(@Nullable LivingEntity target) {
		this.target = target;
	}

	public void m_21557_(boolean noAi) {
		this.noAi = noAi;
	}

	public boolean m_21525_() {
		return noAi;
	}

	public void m_21530_() {
		this.persistenceRequired = true;
	}

	public boolean m_6785_(double distanceToClosestPlayer) {
		return true;
	}

	public boolean m_8023_() {
		return false;
	}

	// the level's despawn check: gone when nothing keeps it and the nearest player is over 128 blocks off
	public void m_6043_() {
		// Unlike Minecraft, a mob left alone between 32 and 128 blocks is never removed by chance
		// here.
		double nearest = m_9236_().entities().stream().filter(Player.class::isInstance).mapToDouble(this::m_20280_).min().orElse(0);
		if (!persistenceRequired && !m_8023_() && nearest > 128 * 128 && m_6785_(nearest))
			m_146870_();
	}

	// whether a rider's path costs follow this mob's; no pathfinding here
	protected boolean m_8091_() {
		return false;
	}

	protected boolean m_8028_() {
		return false;
	}

	public boolean m_6914_(LevelReader level) {
		return level.m_45784_(this);
	}

	@Override
	public boolean m_21515_() {
		return super.m_21515_() && !noAi;
	}

	@Override
	protected void m_6140_() {
		// Every selector runs a full pass each tick here, and unlike Minecraft no look or jump
		// control is ticked.
		f_21346_.m_25373_();
		f_21345_.m_25373_();
		f_21344_.m_7638_();
		m_8024_();
		f_21342_.m_8126_();
	}

	protected void m_8024_() {
	}

	@Override
	public void m_7910_(float speed) {
		super.m_7910_(speed);
		m_21564_(speed);
	}

	@Nullable
	protected SoundEvent m_7515_() {
		return null;
	}

	// the slot is filled and its item is dropped when the mob is killed
	public void m_21468_(EquipmentSlot slot, ItemStack stack) {
		m_8061_(slot, stack);
		dropWhenKilled.add(slot);
		m_21530_();
	}

	@Override
	protected void m_7472_(net.minecraft.world.damagesource.DamageSource source, int looting, boolean recentlyHit) {
		// Only slots set through m_21468_ drop, always and ignoring looting, where Minecraft rolls
		// a drop chance for every slot.
		for (EquipmentSlot slot : dropWhenKilled)
			m_19983_(m_6844_(slot));
	}

	@Override
	public boolean m_7327_(Entity target) {
		boolean hit = target.m_6469_(m_269291_().m_269333_(this), (float) m_21133_(Attributes.f_22281_));
		if (hit)
			m_19970_(this, target);
		return hit;
	}

	@Override
	public InteractionResult m_6096_(Player player, InteractionHand hand) {
		return m_6084_() ? m_6071_(player, hand) : InteractionResult.PASS;
	}

	protected InteractionResult m_6071_(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128379_("NoAI", noAi);
		tag.m_128379_("PersistenceRequired", persistenceRequired);
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		this.noAi = tag.m_128471_("NoAI");
		this.persistenceRequired = tag.m_128471_("PersistenceRequired");
	}
}
