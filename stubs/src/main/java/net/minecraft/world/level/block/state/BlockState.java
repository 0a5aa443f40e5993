// Stand-in for the host's BlockState: the one state of a block here.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.FluidState;

public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	public Block m_60734_() {
		return block;
	}

	public boolean m_60713_(Block other) {
		return block == other;
	}

	public boolean m_60815_() {
		return block.f_60443_;
	}

	public boolean m_60795_() {
		return block.isAir;
	}

	public FluidState m_60819_() {
		return block.m_5888_(this);
	}
}
