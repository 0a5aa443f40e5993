// Stand-in for the host's DamageSources: makes the sources of each damage type.
package net.minecraft.world.damagesource;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
	private final Map<ResourceKey<DamageType>, Holder<DamageType>> types = new HashMap<>();

	public DamageSource m_269079_(ResourceKey<DamageType> key) {
		return source(key, null, null);
	}

	private DamageSource source(String name, @Nullable Entity direct, @Nullable Entity causing) {
		return source(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(name)), direct, causing);
	}

	private DamageSource source(ResourceKey<DamageType> key, @Nullable Entity direct, @Nullable Entity causing) {
		// Each type is built on first use with exhaustion 0.1 and a camel-case message id;
		// Minecraft loads types from its registry, where mob_attack's id is mob and fall's
		// exhaustion is 0.
		Holder<DamageType> type = types.computeIfAbsent(key, k -> Holder.of(k, new DamageType(messageId(k.location().m_135815_()), 0.1F)));
		return new DamageSource(type, direct, causing);
	}

	// the message id is the type's name in camel case, as "witherSkull" for wither_skull
	private static String messageId(String name) {
		StringBuilder id = new StringBuilder();
		for (String part : name.split("_"))
			id.append(id.length() == 0 ? part : Character.toUpperCase(part.charAt(0)) + part.substring(1));
		return id.toString();
	}

	public DamageSource m_268989_() {
		return m_269079_(DamageTypes.f_268671_);
	}

	public DamageSource m_269063_() {
		return source("dry_out", null, null);
	}

	public DamageSource m_269333_(LivingEntity mob) {
		return source("mob_attack", mob, mob);
	}

	public DamageSource m_269075_(Player player) {
		return source("player_attack", player, player);
	}

	public DamageSource m_269418_(Entity arrow, @Nullable Entity owner) {
		return source("arrow", arrow, owner);
	}

	public DamageSource m_269525_(Entity trident, @Nullable Entity owner) {
		return source("trident", trident, owner);
	}

	public DamageSource m_269298_(ResourceKey<DamageType> key, @Nullable Entity direct, @Nullable Entity causing) {
		return source(key, direct, causing);
	}
}
