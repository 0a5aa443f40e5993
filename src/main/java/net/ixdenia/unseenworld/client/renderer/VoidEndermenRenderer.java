/*
 * Draws the void enderman with its baked model, a 0.5 shadow radius and two textures. The base
 * skin comes from m_5478_, and a separate glow texture feeds an EyesLayer added in the
 * constructor, which draws at full brightness over the lit base pass.
 */
package net.ixdenia.unseenworld.client.renderer;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;
import net.ixdenia.unseenworld.client.model.ModelVoidEndermen;
import net.ixdenia.unseenworld.entity.VoidEndermanEntity;

public class VoidEndermenRenderer extends MobRenderer<VoidEndermanEntity, ModelVoidEndermen<VoidEndermanEntity>> {
	public VoidEndermenRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelVoidEndermen<>(context.m_174023_(ModelVoidEndermen.LAYER_LOCATION)), 0.5f);
		this.m_115326_(new EyesLayer<VoidEndermanEntity, ModelVoidEndermen<VoidEndermanEntity>>(this) {
			public RenderType m_5708_() {
				// Both images are mapped onto the same model, so the glow texture and the base
				// skin must keep the same UV layout.
				return RenderType.m_110488_(new ResourceLocation("unseen_world:textures/entities/endermen/void_enderman_glow.png"));
			}
		});
	}

	@Override
	public ResourceLocation m_5478_(VoidEndermanEntity entity) {
		return new ResourceLocation("unseen_world:textures/entities/endermen/void_enderman.png");
	}
}
