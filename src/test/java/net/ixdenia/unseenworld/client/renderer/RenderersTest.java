/*
 * Checks the mod's entity renderers against a test level. For each registered renderer, it checks
 * that the texture exists as a classpath resource and that drawing the entity asks for exactly the
 * expected render types, in order: a base type and, for two entities, a glow type. A second test
 * checks that the snowdrifter's pose moves up by one once a block is placed at its position.
 */
package net.ixdenia.unseenworld.client.renderer;

import static net.ixdenia.unseenworld.TestHost.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.block.Blocks;
import net.ixdenia.unseenworld.entity.SnowdrifterEntity;
import net.ixdenia.unseenworld.registries.UnseenWorldEntities;

class RenderersTest {
	private final ServerLevel level = level();

	@Test
	@SuppressWarnings("unchecked")
	void eachRendererDrawsItsTextureAndItsGlow() {
		// An empty string marks an entity with no glow; every renderer's type needs a key here,
		// because Map.get returns null for a missing key and isEmpty would then throw.
		Map<EntityType<?>, String> glows = Map.of(UnseenWorldEntities.SAVAGE_SMALL_BLAZE.get(), "unseen_world:textures/entities/savage_small_blaze.png", UnseenWorldEntities.SNOWDRIFTER.get(), "",
				UnseenWorldEntities.TANZANITE_GUARDIAN.get(), "", UnseenWorldEntities.VOID_ENDERMEN.get(), "unseen_world:textures/entities/endermen/void_enderman_glow.png");
		MOD.renderers.renderers.forEach((type, provider) -> {
			Mob mob = (Mob) type.m_20615_(level);
			EntityRenderer<Mob> renderer = (EntityRenderer<Mob>) provider.m_174009_(MOD.rendererContext());
			ResourceLocation texture = renderer.m_5478_(mob);
			// The location becomes a resource path, for example
			// unseen_world:textures/entities/savage_small_blaze.png becomes
			// assets/unseen_world/textures/entities/savage_small_blaze.png, and is looked up on
			// the test classpath.
			assertNotNull(getClass().getClassLoader().getResource("assets/" + texture.m_135827_() + "/" + texture.m_135815_()), texture.toString());
			List<RenderType> drawn = new ArrayList<>();
			// The buffer lambda records each requested render type and hands back null, so the
			// test sees which types are asked for and in what order, not what is drawn.
			renderer.m_7392_(mob, 0, 0, new PoseStack(), t -> {
				drawn.add(t);
				return null;
			}, 0);
			List<RenderType> expected = new ArrayList<>(List.of(RenderType.m_110458_(texture)));
			if (!glows.get(type).isEmpty())
				expected.add(RenderType.m_110488_(new ResourceLocation(glows.get(type))));
			// List equality also checks order: the base type must come first and any glow type
			// second.
			assertEquals(expected, drawn);
		});
	}

	@Test
	void snowdrifterIsDrawnOneHigherUnderSnow() {
		SnowdrifterRenderer renderer = new SnowdrifterRenderer(MOD.rendererContext());
		SnowdrifterEntity snowdrifter = spawn(level, UnseenWorldEntities.SNOWDRIFTER, 0, 0, 0);
		// The first pass expects y = 0; the block placed at the end of that pass makes the second
		// pass expect 1.
		for (float y : new float[]{0, 1}) {
			PoseStack pose = new PoseStack();
			renderer.m_7546_(snowdrifter, pose, 0);
			assertEquals(y, pose.m_85850_().m_252922_().getTranslation(new Vector3f()).y);
			level.m_7731_(snowdrifter.m_20183_(), Blocks.f_50125_.m_49966_(), 3);
		}
	}
}
