// Stand-in for the host's BlockBehaviour: a block's properties.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
	protected final boolean f_60443_;
	protected final boolean isAir;

	protected BlockBehaviour(Properties properties) {
		this.f_60443_ = properties.canOcclude;
		this.isAir = properties.isAir;
	}

	public static class Properties {
		private boolean canOcclude = true;
		private boolean isAir;

		public static Properties m_284310_() {
			return new Properties();
		}

		public Properties m_60955_() {
			this.canOcclude = false;
			return this;
		}

		public Properties m_280658_() {
			this.isAir = true;
			// The game's air() leaves occlusion alone; here it also clears it.
			return m_60955_();
		}
	}
}
