// Stand-in for the host's BucketItem: emptying it puts its fluid's block in the level.
package net.minecraft.world.item;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;

public class BucketItem extends Item {
	private final Supplier<? extends Fluid> fluid;

	public BucketItem(Supplier<? extends Fluid> fluid, Item.Properties properties) {
		super(properties);
		this.fluid = fluid;
	}

	public Fluid getFluid() {
		return fluid.get();
	}

	public boolean m_142073_(@Nullable Player player, Level level, BlockPos pos) {
		if (getFluid() == Fluids.f_76191_)
			return false;
		return level.m_7731_(pos, getFluid().m_76145_().m_76188_(), 11);
	}

	public void m_142131_(@Nullable Player player, Level level, ItemStack stack, BlockPos pos) {
	}
}
