// Stand-in for the host's Player: hands, inventory, abilities and the messages shown to it.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ProjectileWeaponItem;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory();
	private final Abilities abilities = new Abilities();
	public final List<Component> shownMessages = new ArrayList<>();

	protected Player(Level level) {
		super(EntityType.f_20532_, level);
	}

	public static AttributeSupplier.Builder m_36340_() {
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0).m_22268_(Attributes.f_22279_, 0.1);
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public Abilities m_150110_() {
		return abilities;
	}

	// each step it touches what lies within a block of it, so it picks up arrows and returning spears
	@Override
	public void m_8107_() {
		super.m_8107_();
		for (Entity entity : m_9236_().m_6443_(Entity.class, m_20191_().m_82400_(1.0), entity -> entity != this))
			entity.m_6123_(this);
	}

	public boolean m_36341_() {
		return m_6144_();
	}

	public void m_5661_(Component message, boolean actionBar) {
		shownMessages.add(message);
	}

	// the ammunition the weapon takes: from the hands first, then the inventory; a creative player always has an arrow
	public ItemStack m_6298_(ItemStack weapon) {
		if (!(weapon.m_41720_() instanceof ProjectileWeaponItem item))
			return ItemStack.f_41583_;
		if (item.m_6437_().test(m_21206_()))
			return m_21206_();
		if (item.m_6437_().test(m_21205_()))
			return m_21205_();
		for (ItemStack stack : inventory.f_35974_)
			if (item.m_6437_().test(stack))
				return stack;
		return abilities.f_35937_ ? new ItemStack(Items.f_42412_) : ItemStack.f_41583_;
	}
}
