/*
 * Single-box model for the tanzanite guardian, plus the location its layer is registered under.
 */
package net.ixdenia.unseenworld.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class ModelTanzanite_Guardian<T extends Entity> extends SingleBodyModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("unseen_world", "tanzanite_guardian"), "main");

	public ModelTanzanite_Guardian(ModelPart root) {
		super(root);
	}

	public static LayerDefinition createBodyLayer() {
		// A box 14 by 32 by 10: x from -7 to 7, z from -5 to 5, and y from -8 to the ground line
		// at 24.
		return bodyLayer(14.0F, 32.0F, 10.0F);
	}
}
