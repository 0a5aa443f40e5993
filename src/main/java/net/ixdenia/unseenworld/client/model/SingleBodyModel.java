/*
 * Base class for the mod's one-box models. A subclass's static layer factory calls bodyLayer with
 * its sizes, and its constructor hands the baked root up to this class. This class keeps the part
 * named body and renders only that part.
 */
package net.ixdenia.unseenworld.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.world.entity.Entity;

/**
 * The plainest entity model: one body box standing on the ground, not animated.
 */
public abstract class SingleBodyModel<T extends Entity> extends EntityModel<T> {
	private final ModelPart body;

	protected SingleBodyModel(ModelPart root) {
		// The root must have a child named body, which bodyLayer always creates; a root baked from
		// any other layer would lack it.
		this.body = root.m_171324_("body");
	}

	protected static LayerDefinition bodyLayer(float width, float height, float depth) {
		MeshDefinition mesh = new MeshDefinition();
		// Centres the box on x and z and rests its bottom at y 24, whatever the height. For
		// example, width 8 gives x from -4 to 4, and height 16 puts the top at 8.
		mesh.m_171576_().m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-width / 2, 24.0F - height, -depth / 2, width, height, depth), PartPose.f_171404_);
		// The texture sheet is declared as 64 by 64.
		return LayerDefinition.m_171565_(mesh, 64, 64);
	}

	/**
	 * Left empty, so the pose never changes between frames.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Light, overlay and colour pass straight through to the single part.
		body.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
