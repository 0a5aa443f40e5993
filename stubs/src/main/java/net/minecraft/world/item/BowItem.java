// Stand-in for the host's BowItem: drawn while held; the draw's power rises on a curve to full after 20 ticks.
package net.minecraft.world.item;

import java.util.function.Predicate;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Releasing the draw shoots nothing here, unlike the game's bow, and only plain arrows count, not
 * its whole arrows tag.
 */
public class BowItem extends ProjectileWeaponItem {
	public BowItem(Item.Properties properties) {
		super(properties);
	}

	public static float m_40661_(int drawTicks) {
		float f = drawTicks / 20.0F;
		return Math.min(1.0F, (f * f + f * 2.0F) / 3.0F);
	}

	@Override
	public Predicate<ItemStack> m_6437_() {
		return stack -> stack.m_150930_(Items.f_42412_);
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack bow = player.m_21120_(hand);
		if (player.m_6298_(bow).m_41619_())
			return InteractionResultHolder.m_19100_(bow);
		player.m_6672_(hand);
		return InteractionResultHolder.m_19096_(bow);
	}

	@Override
	public int m_8105_(ItemStack stack) {
		return 72000;
	}

	@Override
	public UseAnim m_6164_(ItemStack stack) {
		return UseAnim.BOW;
	}
}
