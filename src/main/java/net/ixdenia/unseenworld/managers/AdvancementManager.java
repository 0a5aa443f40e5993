/*
 * Holds the ids of three of the mod's advancements, plus a helper that grants an advancement in
 * full to a server player.
 */
package net.ixdenia.unseenworld.managers;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.ixdenia.unseenworld.UnseenWorldMod;

public class AdvancementManager {
	public static final ResourceLocation PETIFICATE_THE_WAYWARD = new ResourceLocation(UnseenWorldMod.MODID, "petificate_the_wayward");
	public static final ResourceLocation THE_BLAZER_ADV = new ResourceLocation(UnseenWorldMod.MODID, "the_blazer");
	public static final ResourceLocation THE_WITHER_KNIGHT_ADV = new ResourceLocation(UnseenWorldMod.MODID, "the_wither_knight");

	/**
	 * On the server, awards the player every criterion of the advancement that it still misses.
	 */
	public static void addAdvancement(Player player, ResourceLocation id) {
		// Only a ServerPlayer reaches the lookup; on a client player the call does nothing.
		if (!(player instanceof ServerPlayer serverPlayer))
			return;
		Advancement advancement = serverPlayer.f_8924_.m_129889_().m_136041_(id);
		// An id with no loaded advancement is ignored without any log, so a mistyped id fails
		// silently.
		if (advancement == null)
			return;
		AdvancementProgress progress = serverPlayer.m_8960_().m_135996_(advancement);
		// Checking completion first means a player who already has it gets no criteria awarded
		// again.
		if (!progress.m_8193_())
			for (String criterion : progress.m_8219_())
				serverPlayer.m_8960_().m_135988_(advancement, criterion);
	}
}
