/*
 * Use starts holding the item. On release the held time is checked first; the server then spawns
 * whatever projectile the factory builds, and both sides take one item off a non-creative player's
 * stack.
 */
package net.ixdenia.unseenworld.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

/**
 * Held and released like a trident: after at least 10 ticks of holding, the spear entity is thrown with a copy of the stack.
 */
public class SpearItem extends Item {
	/**
	 * Builds the projectile for each throw, which lets one item class serve any spear entity.
	 */
	private final SpearFactory spear;

	public SpearItem(SpearFactory spear, Item.Properties properties) {
		super(properties);
		this.spear = spear;
	}

	@Override
	public UseAnim m_6164_(ItemStack stack) {
		return UseAnim.SPEAR;
	}

	@Override
	public int m_8105_(ItemStack stack) {
		// The release check computes ticks held as 72000 minus timeLeft.
		return 72000;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		player.m_6672_(hand);
		return InteractionResultHolder.m_19096_(player.m_21120_(hand));
	}

	@Override
	public void m_5551_(ItemStack stack, Level level, LivingEntity user, int timeLeft) {
		// For example, a release with timeLeft 71995 means 5 ticks held, which is under 10, so
		// nothing is thrown or used up.
		if (!(user instanceof Player player) || this.m_8105_(stack) - timeLeft < 10)
			return;
		if (!level.f_46443_) {
			AbstractArrow thrown = spear.create(level, player, stack);
			thrown.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 2.5F, 1.0F);
			// A creative throw sets pickup to CREATIVE_ONLY, so the spear cannot come back as an
			// extra item.
			if (player.m_150110_().f_35937_)
				thrown.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
			level.m_7967_(thrown);
		}
		// This runs on both sides, unlike the spawn above.
		if (!player.m_150110_().f_35937_)
			stack.m_41774_(1);
	}

	public interface SpearFactory {
		AbstractArrow create(Level level, LivingEntity shooter, ItemStack stack);
	}
}
