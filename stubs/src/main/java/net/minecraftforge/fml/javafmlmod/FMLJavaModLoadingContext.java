// Stand-in for Forge's FMLJavaModLoadingContext: the mod's event bus and its configs.
package net.minecraftforge.fml.javafmlmod;

import java.util.EnumMap;
import java.util.Map;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.config.ModConfig;

public class FMLJavaModLoadingContext {
	private final IEventBus modEventBus;
	private final Map<ModConfig.Type, ForgeConfigSpec> configs = new EnumMap<>(ModConfig.Type.class);

	public FMLJavaModLoadingContext(IEventBus modEventBus) {
		this.modEventBus = modEventBus;
	}

	public IEventBus getModEventBus() {
		return modEventBus;
	}

	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
		// Only kept in this map, where Forge also binds the spec to a config file it loads.
		configs.put(type, spec);
	}

	public Map<ModConfig.Type, ForgeConfigSpec> configs() {
		return configs;
	}
}
