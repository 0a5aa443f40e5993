// Stand-in for the host's DataGenerator: runs its providers into the output folder.
package net.minecraft.data;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public class DataGenerator {
	private final PackOutput output;
	private final List<DataProvider> providers = new ArrayList<>();

	public DataGenerator(Path root) {
		this.output = new PackOutput(root);
	}

	public PackOutput m_245526_() {
		return output;
	}

	public <T extends DataProvider> T addProvider(boolean run, T provider) {
		if (run)
			providers.add(provider);
		return provider;
	}

	public void m_123917_() {
		// Writes without a cache, whereas the game's generator skips files whose hash is
		// unchanged.
		CompletableFuture.allOf(providers.stream().map(p -> p.m_213708_(CachedOutput.NO_CACHE)).toArray(CompletableFuture[]::new)).join();
	}
}
