// Stand-in for Forge's class net.minecraftforge.fml.config.ModConfig.
package net.minecraftforge.fml.config;

public class ModConfig {
	public enum Type {
		COMMON, CLIENT, SERVER
	}
}
