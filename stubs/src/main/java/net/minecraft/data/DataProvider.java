// Stand-in for the host's DataProvider.
package net.minecraft.data;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

import com.google.common.hash.Hashing;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

public interface DataProvider {
	CompletableFuture<?> m_213708_(CachedOutput output);

	static CompletableFuture<?> m_253162_(CachedOutput output, JsonElement json, Path path) {
		return CompletableFuture.runAsync(() -> {
			// Keys stay in insertion order, whereas the game's saveStable sorts them into a fixed
			// order.
			byte[] data = new GsonBuilder().setPrettyPrinting().create().toJson(json).getBytes(StandardCharsets.UTF_8);
			try {
				output.m_213871_(path, data, Hashing.sha1().hashBytes(data));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		});
	}
}
