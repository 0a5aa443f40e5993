/*
 * A Monster with its own attribute set and one check on the block state at its position.
 */
package net.ixdenia.unseenworld.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class SnowdrifterEntity extends Monster {
	public SnowdrifterEntity(EntityType<SnowdrifterEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * True while snow or powder snow fills the block it stands in.
	 */
	public boolean isUnderSnow() {
		// Only the state at that one position is read, and only the two listed blocks make the
		// result true.
		BlockState state = this.m_9236_().m_8055_(this.m_20183_());
		return state.m_60713_(Blocks.f_50125_) || state.m_60713_(Blocks.f_152499_);
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the base Mob builder and sets three attributes, to 0.25, 20 and 5.
		return Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.25).m_22268_(Attributes.f_22276_, 20.0).m_22268_(Attributes.f_22281_, 5.0);
	}
}
