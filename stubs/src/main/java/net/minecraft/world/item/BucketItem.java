// Stand-in for the host's BucketItem: pouring out its fluid is not simulated here.
package net.minecraft.world.item;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluid;

public class BucketItem extends Item {
	public BucketItem(Supplier<? extends Fluid> fluid, Item.Properties properties) {
		super(properties);
	}

	// what the bucket lets out besides its fluid when emptied at the position: nothing for a plain bucket
	public void m_142131_(@Nullable Player player, Level level, ItemStack stack, BlockPos pos) {
	}
}
