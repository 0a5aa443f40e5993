// Stand-in for the host's PartPose.
package net.minecraft.client.model.geom;

public record PartPose(float x, float y, float z) {
	public static final PartPose f_171404_ = new PartPose(0.0F, 0.0F, 0.0F);
}
