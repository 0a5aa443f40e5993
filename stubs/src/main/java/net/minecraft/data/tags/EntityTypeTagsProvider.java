// Stand-in for the host's EntityTypeTagsProvider (Forge's constructor): writes data/<ns>/tags/entity_types/<path>.json.
package net.minecraft.data.tags;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class EntityTypeTagsProvider implements DataProvider {
	private final PackOutput output;
	private final CompletableFuture<HolderLookup.Provider> lookupProvider;
	private final Map<TagKey<EntityType<?>>, IntrinsicTagAppender> tags = new LinkedHashMap<>();

	/**
	 * The mod id and existing-file helper are ignored, whereas the game's provider uses the helper
	 * to check that referenced tags exist.
	 */
	public EntityTypeTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, @Nullable ExistingFileHelper existingFileHelper) {
		this.output = output;
		this.lookupProvider = lookupProvider;
	}

	protected abstract void m_6577_(HolderLookup.Provider provider);

	protected IntrinsicTagAppender m_206424_(TagKey<EntityType<?>> tag) {
		return tags.computeIfAbsent(tag, t -> new IntrinsicTagAppender());
	}

	@Override
	public CompletableFuture<?> m_213708_(CachedOutput cache) {
		return lookupProvider.thenCompose(provider -> {
			m_6577_(provider);
			List<CompletableFuture<?>> writes = new ArrayList<>();
			tags.forEach((tag, appender) -> {
				JsonArray values = new JsonArray();
				appender.ids.forEach(id -> values.add(id.toString()));
				JsonObject json = new JsonObject();
				json.add("values", values);
				ResourceLocation at = tag.location();
				Path path = output.m_245114_().resolve("data/" + at.m_135827_() + "/tags/entity_types/" + at.m_135815_() + ".json");
				writes.add(DataProvider.m_253162_(cache, json, path));
			});
			return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
		});
	}

	public static class IntrinsicTagAppender {
		private final List<ResourceLocation> ids = new ArrayList<>();

		@SafeVarargs
		public final IntrinsicTagAppender m_255179_(EntityType<?>... types) {
			for (EntityType<?> type : types)
				ids.add(ForgeRegistries.ENTITY_TYPES.getKey(type));
			return this;
		}
	}
}
