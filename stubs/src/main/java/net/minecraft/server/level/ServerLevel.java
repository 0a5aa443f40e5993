// Stand-in for the host's ServerLevel: the server's side of a level.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public class ServerLevel extends Level implements WorldGenLevel {
	private final MinecraftServer server;
	// world generation is not run here: the configured features asked to be placed are recorded
	public final List<ResourceKey<ConfiguredFeature<?, ?>>> placedFeatures = new ArrayList<>();

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
		super(dimension, false);
		this.server = server;
	}

	public MinecraftServer m_7654_() {
		return server;
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particles.add(particle);
		return count;
	}

	public boolean placeFeature(ResourceKey<ConfiguredFeature<?, ?>> feature, BlockPos pos) {
		return placedFeatures.add(feature);
	}
}
