// Stand-in for Forge's GatherDataEvent.
package net.minecraftforge.data.event;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.eventbus.api.Event;

public class GatherDataEvent extends Event {
	private final DataGenerator generator;
	private final ExistingFileHelper existingFileHelper = new ExistingFileHelper();

	public GatherDataEvent(DataGenerator generator) {
		this.generator = generator;
	}

	public DataGenerator getGenerator() {
		return generator;
	}

	public ExistingFileHelper getExistingFileHelper() {
		return existingFileHelper;
	}

	public CompletableFuture<HolderLookup.Provider> getLookupProvider() {
		return CompletableFuture.completedFuture(new HolderLookup.Provider() {
		});
	}

	public boolean includeServer() {
		// Fixed to true, where Forge's event tells whether server data was requested for the run.
		return true;
	}
}
