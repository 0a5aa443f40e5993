/*
 * Draws the snowdrifter from its baked model with a shadow radius of 1, shifting the body
 * according to entity state before the inherited rotations run.
 */
package net.ixdenia.unseenworld.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.ixdenia.unseenworld.client.model.ModelSnowdrifter;
import net.ixdenia.unseenworld.entity.SnowdrifterEntity;

public class SnowdrifterRenderer extends MobRenderer<SnowdrifterEntity, ModelSnowdrifter<SnowdrifterEntity>> {
	public SnowdrifterRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelSnowdrifter<>(context.m_174023_(ModelSnowdrifter.LAYER_LOCATION)), 1f);
	}

	@Override
	protected void m_7546_(SnowdrifterEntity entity, PoseStack poseStack, float partialTick) {
		// The offset is applied before calling super so the inherited rotations turn the model
		// around the shifted origin. When isUnderSnow returns true the pose moves one block along
		// Y; otherwise the zero offset leaves it unchanged.
		poseStack.m_252880_(0, entity.isUnderSnow() ? 1.0F : 0.0F, 0);
		super.m_7546_(entity, poseStack, partialTick);
	}

	@Override
	public ResourceLocation m_5478_(SnowdrifterEntity entity) {
		return new ResourceLocation("unseen_world", "textures/entities/snowdrifter.png");
	}
}
