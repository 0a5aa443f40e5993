/*
 * Holds the entity-type tag key on_dark_grass_spawn_whitelist in the mod's namespace. The key only
 * names the tag; its members come from data, and StartTest checks that data generation writes
 * exactly eight mod ids into it.
 */
package net.ixdenia.unseenworld.registries;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.ixdenia.unseenworld.UnseenWorldMod;

public class UnseenWorldTags {
	public static class Entities {
		public static final TagKey<EntityType<?>> ON_DARK_GRASS_SPAWN_WHITELIST = TagKey.m_203882_(Registries.f_256939_, new ResourceLocation(UnseenWorldMod.MODID, "on_dark_grass_spawn_whitelist"));
	}
}
