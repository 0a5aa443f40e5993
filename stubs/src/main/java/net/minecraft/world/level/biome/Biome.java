// Stand-in for the host's class net.minecraft.world.level.biome.Biome: only its key is looked at here.
package net.minecraft.world.level.biome;

public class Biome {
}
