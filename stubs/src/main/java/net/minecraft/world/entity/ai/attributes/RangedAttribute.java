// Stand-in for the host's RangedAttribute.
package net.minecraft.world.entity.ai.attributes;

public class RangedAttribute extends Attribute {
	public RangedAttribute(String descriptionId, double defaultValue, double min, double max) {
		// min and max are ignored, where Minecraft clamps values to them.
		super(descriptionId, defaultValue);
	}
}
