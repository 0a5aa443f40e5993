// Stand-in for the host's Animal: food puts it in love, two in love breed.
package net.minecraft.world.entity.animal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob {
	private int inLove;

	protected Animal(EntityType<? extends Animal> type, Level level) {
		super(type, level);
	}

	public boolean m_6898_(ItemStack stack) {
		return false;
	}

	public boolean m_27593_() {
		return inLove > 0;
	}

	@Override
	public void m_8107_() {
		if (inLove > 0)
			--inLove;
		super.m_8107_();
	}

	@Override
	protected InteractionResult m_6071_(Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		if (m_6898_(stack) && m_146764_() == 0 && inLove <= 0) {
			if (!m_9236_().f_46443_) {
				// used up even for a creative player, unlike the game
				stack.m_41774_(1);
				this.inLove = 600;
			}
			return InteractionResult.m_19078_(m_9236_().f_46443_);
		}
		return super.m_6071_(player, hand);
	}

	public void m_27563_(ServerLevel level, Animal partner) {
		AgeableMob child = this.m_142606_(level, partner);
		// the parents get no age cooldown here, unlike the game
		this.inLove = 0;
		partner.inLove = 0;
		if (child != null) {
			child.m_146762_(-24000);
			child.m_7678_(m_20185_(), m_20186_(), m_20189_(), 0.0F, 0.0F);
			level.m_7967_(child);
		}
	}
}
