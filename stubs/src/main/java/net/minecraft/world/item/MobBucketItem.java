// Stand-in for the host's MobBucketItem (Forge's constructor): emptying it also releases its mob with the bucket's data.
package net.minecraft.world.item;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Bucketable;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluid;

public class MobBucketItem extends BucketItem {
	private final Supplier<? extends EntityType<?>> entityType;

	/**
	 * The empty sound is ignored here; the game plays it on emptying.
	 */
	public MobBucketItem(Supplier<? extends EntityType<?>> entityType, Supplier<? extends Fluid> fluid, Supplier<? extends SoundEvent> emptySound, Item.Properties properties) {
		super(fluid, properties);
		this.entityType = entityType;
	}

	@Override
	public void m_142131_(@Nullable Player player, Level level, ItemStack stack, BlockPos pos) {
		// No place game event is sent, unlike the game.
		if (level.f_46443_)
			return;
		Entity entity = entityType.get().m_20615_(level);
		if (entity instanceof Bucketable bucketable) {
			bucketable.m_142278_(stack.m_41784_());
			bucketable.m_27497_(true);
		}
		if (entity != null) {
			entity.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, 0.0F, 0.0F);
			level.m_7967_(entity);
		}
	}
}
