/*
 * Checks the mod once TestHost has started it. The first test checks that every registered object
 * resolves and that every living entity type of the mod has health. It also checks that the moon
 * fish spawn rule rejects open air, that the four renderers and four layers are set up, and that
 * the boss health configs hold their defaults and are registered. The second test runs data
 * generation into a temporary folder and reads back the spawn whitelist tag. Both rely on the
 * static MOD field loading the mod before either test body runs.
 */
package net.ixdenia.unseenworld;

import static net.ixdenia.unseenworld.TestHost.MOD;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.ixdenia.unseenworld.registries.UnseenWorldBlocks;
import net.ixdenia.unseenworld.registries.UnseenWorldEntities;
import net.ixdenia.unseenworld.registries.UnseenWorldFeatures;
import net.ixdenia.unseenworld.registries.UnseenWorldFluids;
import net.ixdenia.unseenworld.registries.UnseenWorldItems;
import net.ixdenia.unseenworld.registries.UnseenWorldMobEffects;
import net.ixdenia.unseenworld.registries.UnseenWorldParticleTypes;

class StartTest {
	@Test
	void startingTheModJoinsEveryPart() throws IllegalAccessException {
		ServerLevel level = TestHost.level();
		// Reflection over public fields finds every RegistryObject in the seven registry classes,
		// so new entries are covered without editing the test; field.get(null) works because these
		// fields are static, and getFields skips private ones such as PROPERTIES in the fluids
		// class.
		for (Class<?> registry : List.of(UnseenWorldEntities.class, UnseenWorldItems.class, UnseenWorldBlocks.class, UnseenWorldFluids.class, UnseenWorldMobEffects.class, UnseenWorldParticleTypes.class, UnseenWorldFeatures.class))
			for (Field field : registry.getFields())
				if (field.get(null) instanceof RegistryObject<?> object)
					assertNotNull(object.get(), field.getName());
		// Only entity types in the mod's namespace are created, and the instanceof check skips any
		// whose created entity is not a LivingEntity.
		for (var id : ForgeRegistries.ENTITY_TYPES.getKeys())
			if (id.m_135827_().equals(UnseenWorldMod.MODID) && ForgeRegistries.ENTITY_TYPES.getValue(id).m_20615_(level) instanceof LivingEntity living)
				assertTrue(living.m_21223_() > 0, id + " has its attributes");
		// in the air, none of the moon fish's three cases holds
		assertFalse(SpawnPlacements.m_217074_(UnseenWorldEntities.MOONFISH.get(), level, MobSpawnType.NATURAL, new BlockPos(0, 10, 0), RandomSource.m_216327_()));
		// Renderers are compared by the path of their entity id, so a renderer added for any other
		// entity type fails here until this set is extended.
		assertEquals(Set.of("savage_small_blaze", "snowdrifter", "tanzanite_guardian", "void_endermen"),
				MOD.renderers.renderers.keySet().stream().map(t -> ForgeRegistries.ENTITY_TYPES.getKey(t).m_135815_()).collect(Collectors.toSet()));
		MOD.renderers.renderers.values().forEach(provider -> assertNotNull(provider.m_174009_(MOD.rendererContext())));
		// Exactly four layer definitions are expected; adding one means changing this count.
		assertEquals(4, MOD.layers.layers.size());
		// These are the defaults; BossesTest changes both values and restores them in a finally
		// block, so this check still holds when the tests share one JVM.
		assertEquals(450.0, UnseenWorldConfigs.HEALTH_ATTRIBUTE_OF_BLAZER.get());
		assertEquals(350.0, UnseenWorldConfigs.HEALTH_ATTRIBUTE_OF_WITHER_KNIGHT.get());
		assertTrue(MOD.context.configs().containsValue(UnseenWorldConfigs.SPEC));
	}

	@Test
	void dataGenerationWritesTheSpawnWhitelist(@org.junit.jupiter.api.io.TempDir java.nio.file.Path dir) throws java.io.IOException {
		MOD.gatherData(dir);
		// The file path follows the data/<namespace>/tags/entity_types/<name>.json layout that
		// data generation writes under dir.
		String json = java.nio.file.Files.readString(dir.resolve("data/unseen_world/tags/entity_types/on_dark_grass_spawn_whitelist.json"));
		for (String id : List.of("amethyst_golem", "dark_hoglin", "dark_skeleton", "dark_spirit_wolf", "snowdrifter", "cavern_scarecrow", "chimeric_redmarer", "chimeric_purplemarer"))
			assertTrue(json.contains("\"unseen_world:" + id + "\""), id);
		// Splitting on the prefix gives one more piece than there are occurrences, so eight ids
		// give nine pieces and the count is 8; together with the loop this means the tag holds
		// these eight mod ids and no other.
		assertEquals(8, json.split("unseen_world:").length - 1);
	}

}
