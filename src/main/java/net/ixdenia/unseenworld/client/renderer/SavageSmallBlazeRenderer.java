/*
 * Draws the savage small blaze with its baked model, a 0.5 shadow radius and one texture. That
 * texture serves as the base skin and also feeds a glowing eyes layer added in the constructor, so
 * the whole skin is drawn a second time at full brightness over the lit base pass.
 */
package net.ixdenia.unseenworld.client.renderer;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;
import net.ixdenia.unseenworld.client.model.ModelSavageSmallBlaze;
import net.ixdenia.unseenworld.entity.SavageSmallBlazeEntity;

public class SavageSmallBlazeRenderer extends MobRenderer<SavageSmallBlazeEntity, ModelSavageSmallBlaze<SavageSmallBlazeEntity>> {

	public SavageSmallBlazeRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelSavageSmallBlaze<>(context.m_174023_(ModelSavageSmallBlaze.LAYER_LOCATION)), 0.5f);
		// The anonymous EyesLayer overrides only its render type. The same texture path appears
		// again in m_5478_, so changing the skin means editing both strings.
		m_115326_(new EyesLayer<SavageSmallBlazeEntity, ModelSavageSmallBlaze<SavageSmallBlazeEntity>>(this) {
			@Override
			public RenderType m_5708_() {
				return RenderType.m_110488_(new ResourceLocation("unseen_world:textures/entities/savage_small_blaze.png"));
			}
		});
	}

	@Override
	public ResourceLocation m_5478_(SavageSmallBlazeEntity entity) {
		return new ResourceLocation("unseen_world:textures/entities/savage_small_blaze.png");
	}
}
