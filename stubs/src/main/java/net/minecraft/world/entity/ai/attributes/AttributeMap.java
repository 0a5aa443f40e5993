// Stand-in for the host's AttributeMap.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;

public class AttributeMap {
	private final Map<Attribute, AttributeInstance> instances = new HashMap<>();

	public AttributeMap(AttributeSupplier supplier) {
		supplier.values().forEach((attribute, value) -> instances.put(attribute, new AttributeInstance(value)));
	}

	@Nullable
	public AttributeInstance m_22146_(Attribute attribute) {
		return instances.get(attribute);
	}

	// the base values by attribute name, as an entity saves and loads them
	public CompoundTag m_22180_() {
		// The base values are saved as a flat name-to-value tag, not as Minecraft's list of
		// entries with modifiers, so the two formats don't mix.
		CompoundTag tag = new CompoundTag();
		instances.forEach((attribute, instance) -> tag.m_128347_(attribute.m_22087_(), instance.m_22135_()));
		return tag;
	}

	public void m_22168_(CompoundTag tag) {
		instances.forEach((attribute, instance) -> {
			if (tag.m_128441_(attribute.m_22087_()))
				instance.m_22100_(tag.m_128459_(attribute.m_22087_()));
		});
	}
}
