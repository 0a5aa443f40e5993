// Stand-in for the host's SynchedEntityData: defined values, and a change calls the entity's m_7350_.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
	private static int nextId;
	private final Entity entity;
	private final Map<EntityDataAccessor<?>, Object> values = new HashMap<>();

	public SynchedEntityData(Entity entity) {
		this.entity = entity;
	}

	public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) {
		// Ids come from one global counter and ignore the owner, whereas the game counts them per
		// entity class.
		return new EntityDataAccessor<>(nextId++, serializer);
	}

	public <T> void m_135372_(EntityDataAccessor<T> accessor, T value) {
		if (values.containsKey(accessor))
			throw new IllegalArgumentException("Duplicate id value for " + accessor.id() + "!");
		values.put(accessor, value);
	}

	@SuppressWarnings("unchecked")
	public <T> T m_135370_(EntityDataAccessor<T> accessor) {
		if (!values.containsKey(accessor))
			throw new IllegalArgumentException("Unknown data accessor " + accessor.id());
		return (T) values.get(accessor);
	}

	public <T> void m_135381_(EntityDataAccessor<T> accessor, T value) {
		if (!Objects.equals(m_135370_(accessor), value)) {
			values.put(accessor, value);
			entity.m_7350_(accessor);
		}
	}
}
