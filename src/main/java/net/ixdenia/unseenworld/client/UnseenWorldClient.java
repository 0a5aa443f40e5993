/*
 * Client-only listeners on the mod bus. First each model's layer location is tied to its
 * body-layer factory, then each entity type is tied to its renderer's constructor. Both methods
 * are static because the mod subscribes the class, not an instance.
 */
package net.ixdenia.unseenworld.client;

import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.ixdenia.unseenworld.client.model.ModelSavageSmallBlaze;
import net.ixdenia.unseenworld.client.model.ModelSnowdrifter;
import net.ixdenia.unseenworld.client.model.ModelTanzanite_Guardian;
import net.ixdenia.unseenworld.client.model.ModelVoidEndermen;
import net.ixdenia.unseenworld.client.renderer.SavageSmallBlazeRenderer;
import net.ixdenia.unseenworld.client.renderer.SnowdrifterRenderer;
import net.ixdenia.unseenworld.client.renderer.TanzaniteGuardianRenderer;
import net.ixdenia.unseenworld.client.renderer.VoidEndermenRenderer;
import net.ixdenia.unseenworld.registries.UnseenWorldEntities;

/**
 * The client's listeners on the mod event bus: the model layers and the renderers.
 */
public class UnseenWorldClient {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(ModelSavageSmallBlaze.LAYER_LOCATION, ModelSavageSmallBlaze::createBodyLayer);
		event.registerLayerDefinition(ModelSnowdrifter.LAYER_LOCATION, ModelSnowdrifter::createBodyLayer);
		event.registerLayerDefinition(ModelTanzanite_Guardian.LAYER_LOCATION, ModelTanzanite_Guardian::createBodyLayer);
		event.registerLayerDefinition(ModelVoidEndermen.LAYER_LOCATION, ModelVoidEndermen::createBodyLayer);
	}

	@SubscribeEvent
	public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(UnseenWorldEntities.SAVAGE_SMALL_BLAZE.get(), SavageSmallBlazeRenderer::new);
		event.registerEntityRenderer(UnseenWorldEntities.SNOWDRIFTER.get(), SnowdrifterRenderer::new);
		event.registerEntityRenderer(UnseenWorldEntities.TANZANITE_GUARDIAN.get(), TanzaniteGuardianRenderer::new);
		event.registerEntityRenderer(UnseenWorldEntities.VOID_ENDERMEN.get(), VoidEndermenRenderer::new);
	}
}
