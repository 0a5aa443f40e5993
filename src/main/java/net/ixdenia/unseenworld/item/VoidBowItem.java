package net.ixdenia.unseenworld.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.ixdenia.unseenworld.entity.VoidArrowEntity;

/**
 * Drawn and released like a bow; it shoots one void arrow, using up one arrow unless the player is in creative.
 */
public class VoidBowItem extends BowItem {
	public VoidBowItem(Properties properties) {
		super(properties);
	}

	@Override
	public void m_5551_(ItemStack stack, Level level, LivingEntity user, int timeLeft) {
		if (!(user instanceof Player player))
			return;
		ItemStack ammo = player.m_6298_(stack);
		float power = BowItem.m_40661_(this.m_8105_(stack) - timeLeft);
		if (ammo.m_41619_() || power < 0.1F)
			return;
		if (!level.f_46443_) {
			ItemStack arrow = ammo.m_41777_();
			arrow.m_41764_(1);
			VoidArrowEntity.shoot(level, player, level.m_213780_(), power, 2.0, 0, arrow);
		}
		if (!player.m_150110_().f_35937_)
			ammo.m_41774_(1);
	}
}
