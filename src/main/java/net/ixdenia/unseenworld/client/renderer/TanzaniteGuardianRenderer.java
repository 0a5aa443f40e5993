/*
 * Draws the tanzanite guardian with its baked model layer, a 0.5 shadow radius and one fixed
 * texture. It adds no layers or pose changes, so all other behaviour comes from MobRenderer.
 */
package net.ixdenia.unseenworld.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.ixdenia.unseenworld.client.model.ModelTanzanite_Guardian;
import net.ixdenia.unseenworld.entity.TanzaniteGuardianEntity;

public class TanzaniteGuardianRenderer extends MobRenderer<TanzaniteGuardianEntity, ModelTanzanite_Guardian<TanzaniteGuardianEntity>> {

	public TanzaniteGuardianRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelTanzanite_Guardian<>(context.m_174023_(ModelTanzanite_Guardian.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(TanzaniteGuardianEntity entity) {
		// The entity argument is ignored, so every guardian gets the same texture whatever its
		// state.
		return new ResourceLocation("unseen_world:textures/entities/tanzanite_guardian.png");
	}
}
