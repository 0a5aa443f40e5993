// Stand-in for the host's CachedOutput: where providers write their files.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.common.hash.HashCode;

public interface CachedOutput {
	CachedOutput NO_CACHE = (path, data, hash) -> {
		Files.createDirectories(path.getParent());
		Files.write(path, data);
	};

	void m_213871_(Path path, byte[] data, HashCode hash) throws IOException;
}
