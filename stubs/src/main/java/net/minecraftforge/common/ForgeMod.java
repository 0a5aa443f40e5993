// Stand-in for Forge's ForgeMod: Forge's own swim speed attribute.
package net.minecraftforge.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.registries.RegistryObject;

public class ForgeMod {
	/**
	 * Holds its value from class load, where Forge fills its object during the attribute registry
	 * event.
	 */
	public static final RegistryObject<Attribute> SWIM_SPEED = RegistryObject.of(new ResourceLocation("forge", "swim_speed"), new RangedAttribute("forge.swim_speed", 1.0, 0.0, 1024.0));
}
