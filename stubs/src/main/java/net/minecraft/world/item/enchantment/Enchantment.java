// Stand-in for the host's Enchantment.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.MobType;

public class Enchantment {
	private final ResourceLocation id;

	/**
	 * The game's enchantments keep no id of their own; the registry holds it.
	 */
	protected Enchantment(String id) {
		this.id = new ResourceLocation(id);
	}

	public ResourceLocation id() {
		return id;
	}

	public float m_7335_(int level, MobType type) {
		return 0.0F;
	}
}
