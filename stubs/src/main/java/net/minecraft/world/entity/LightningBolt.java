// Stand-in for the host's LightningBolt: it strikes nothing here.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
	public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
		super(type, level);
	}

	// the player the bolt is credited to; no credit is kept here
	public void m_20879_(@Nullable ServerPlayer cause) {
	}
}
