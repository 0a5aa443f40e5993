// Stand-in for the host's BlockPos.
package net.minecraft.core;

import net.minecraft.util.Mth;

public class BlockPos extends Vec3i {
	public BlockPos(int x, int y, int z) {
		super(x, y, z);
	}

	public BlockPos(Vec3i v) {
		this(v.m_123341_(), v.m_123342_(), v.m_123343_());
	}

	public static BlockPos m_274561_(double x, double y, double z) {
		return new BlockPos(Mth.m_14107_(x), Mth.m_14107_(y), Mth.m_14107_(z));
	}

	public BlockPos m_7918_(int dx, int dy, int dz) {
		return new BlockPos(x + dx, y + dy, z + dz);
	}

	public BlockPos m_7495_() {
		return m_7918_(0, -1, 0);
	}

	public BlockPos m_7494_() {
		return m_7918_(0, 1, 0);
	}

	/**
	 * Always builds a new position, whereas the game's BlockPos returns itself and only the
	 * mutable one copies.
	 */
	public BlockPos m_7949_() {
		return new BlockPos(x, y, z);
	}

	public static class MutableBlockPos extends BlockPos {
		public MutableBlockPos() {
			super(0, 0, 0);
		}

		public MutableBlockPos m_122169_(double x, double y, double z) {
			this.x = Mth.m_14107_(x);
			this.y = Mth.m_14107_(y);
			this.z = Mth.m_14107_(z);
			return this;
		}

		public MutableBlockPos m_122173_(Direction direction) {
			this.x += direction.m_122429_();
			this.y += direction.m_122430_();
			this.z += direction.m_122431_();
			return this;
		}
	}
}
