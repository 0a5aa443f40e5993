// Stand-in for the host's LevelReader.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;

public interface LevelReader {
	BlockState m_8055_(BlockPos pos);

	default FluidState m_6425_(BlockPos pos) {
		return m_8055_(pos).m_60819_();
	}

	Holder<Biome> m_204166_(BlockPos pos);

	int m_5736_();

	boolean m_5776_();

	// no block that occludes inside the box
	default boolean m_45756_(Entity entity, AABB box) {
		// Occluding blocks count as full cells here; the game tests collision shapes,
		// hard-colliding entities and the world border.
		for (int x = (int) Math.floor(box.f_82288_); x < box.f_82291_; x++)
			for (int y = (int) Math.floor(box.f_82289_); y < box.f_82292_; y++)
				for (int z = (int) Math.floor(box.f_82290_); z < box.f_82293_; z++)
					if (m_8055_(new BlockPos(x, y, z)).m_60815_())
						return false;
		return true;
	}

	default boolean m_45784_(Entity entity) {
		return m_45756_(entity, entity.m_20191_());
	}
}
