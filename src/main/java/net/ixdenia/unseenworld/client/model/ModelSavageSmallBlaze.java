/*
 * Single-box model for the savage small blaze, plus the location its layer is registered under.
 */
package net.ixdenia.unseenworld.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class ModelSavageSmallBlaze<T extends Entity> extends SingleBodyModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("unseen_world", "savage_small_blaze"), "main");

	public ModelSavageSmallBlaze(ModelPart root) {
		super(root);
	}

	public static LayerDefinition createBodyLayer() {
		// A box 8 by 16 by 8, spanning x and z from -4 to 4 and y from 8 to the ground line at 24.
		return bodyLayer(8.0F, 16.0F, 8.0F);
	}
}
