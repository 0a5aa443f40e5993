// Stand-in for the host's Biome: only its key is looked at here.
package net.minecraft.world.level.biome;

public class Biome {
}
