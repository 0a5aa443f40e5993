/*
 * Generates, during data generation, the entity-type tag ON_DARK_GRASS_SPAWN_WHITELIST under the
 * unseen_world namespace and fills it with eight entity types from the mod's registry. The
 * constructor passes the lookup future to the parent, which hands the resolved provider to
 * m_6577_.
 */
package net.ixdenia.unseenworld.datagen;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.EntityTypeTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.ixdenia.unseenworld.registries.UnseenWorldEntities;
import net.ixdenia.unseenworld.registries.UnseenWorldTags;

import org.jetbrains.annotations.Nullable;

public class ModEntitiesTagProvider extends EntityTypeTagsProvider {
	public ModEntitiesTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> future, @Nullable ExistingFileHelper existingFileHelper) {
		super(output, future, "unseen_world", existingFileHelper);
	}

	@Override
	protected void m_6577_(HolderLookup.Provider provider) {
		// Each get() call resolves a registered entity type, so this must run after the entity
		// registry is populated. Adding a mob to the tag means appending another argument here and
		// running data generation again.
		this.m_206424_(UnseenWorldTags.Entities.ON_DARK_GRASS_SPAWN_WHITELIST).m_255179_(UnseenWorldEntities.AMETHYST_GOLEM.get(),
				UnseenWorldEntities.DARK_HOGLIN.get(), UnseenWorldEntities.DARK_SKELETON.get(), UnseenWorldEntities.DARK_SPIRIT_WOLF.get(),
				UnseenWorldEntities.SNOWDRIFTER.get(), UnseenWorldEntities.CAVERN_SCARECROW.get(), UnseenWorldEntities.CHIMERIC_REDMARER.get(),
				UnseenWorldEntities.CHIMERIC_PURPLEMARER.get());
	}
}
