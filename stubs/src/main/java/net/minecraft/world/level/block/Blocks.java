// Stand-in for the host's Blocks: the blocks used.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Fluids;

public class Blocks {
	/**
	 * Air is a plain Block here, not the game's AirBlock.
	 */
	public static final Block f_50016_ = new Block(BlockBehaviour.Properties.m_284310_().m_280658_());
	public static final Block f_50069_ = new Block(BlockBehaviour.Properties.m_284310_());
	public static final Block f_49990_ = new LiquidBlock(() -> Fluids.f_76193_, BlockBehaviour.Properties.m_284310_());
	public static final Block f_152497_ = new Block(BlockBehaviour.Properties.m_284310_());
	public static final Block f_50125_ = new Block(BlockBehaviour.Properties.m_284310_().m_60955_());
	public static final Block f_152499_ = new Block(BlockBehaviour.Properties.m_284310_().m_60955_());
}
