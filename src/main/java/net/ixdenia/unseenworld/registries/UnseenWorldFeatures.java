/*
 * Declares the mod's world-generation entries in two kinds: resource keys that name configured
 * features by id, and four feature classes queued on a deferred register. The keys are built when
 * the class loads and register nothing themselves. The feature objects are built by their
 * constructor references only when REGISTRY fires its registration event, so those suppliers must
 * stay lazy.
 */
package net.ixdenia.unseenworld.registries;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.BlockStateConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.ixdenia.unseenworld.UnseenWorldMod;
import net.ixdenia.unseenworld.world.features.underground.GrassBlockOfShinyRedlightFeature;
import net.ixdenia.unseenworld.world.features.underground.GrizzlyLightBlockFeature;
import net.ixdenia.unseenworld.world.features.underground.GrizzlyLightInCavernsFeature;
import net.ixdenia.unseenworld.world.features.underground.ShinyCavernsLightFeature;

public class UnseenWorldFeatures {
	/**
	 * Every feature below is queued on this register under the mod's namespace, so each id becomes
	 * the mod id and the given name joined by a colon.
	 */
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES, UnseenWorldMod.MODID);
	/**
	 * These six keys only name entries in the registry passed inside key; nothing in this class
	 * creates those entries or checks that they exist.
	 */
	public static final ResourceKey<ConfiguredFeature<?, ?>> AMETHYST_TREE = key("amethyst_tree");
	public static final ResourceKey<ConfiguredFeature<?, ?>> DARK_CRIMSON_TREE = key("dark_crimson_tree");
	public static final ResourceKey<ConfiguredFeature<?, ?>> GREENISH_BURLYWOOD_TREE = key("greenish_burlywood_tree");
	public static final ResourceKey<ConfiguredFeature<?, ?>> MEGA_GREENISH_BURLYWOOD_TREE = key("mega_greenish_burlywood_tree");
	public static final ResourceKey<ConfiguredFeature<?, ?>> GRIZZLY_TREE = key("grizzly_tree");
	public static final ResourceKey<ConfiguredFeature<?, ?>> TEALIVE_TREE = key("tealive_tree");
	/**
	 * The type argument of each handle records the configuration its feature accepts: two take
	 * OreConfiguration, one BlockStateConfiguration and one NoneFeatureConfiguration.
	 */
	public static final RegistryObject<Feature<OreConfiguration>> GRASS_BLOCK_OF_SHINY_REDLIGHT = REGISTRY.register("grass_block_of_shiny_redlight", GrassBlockOfShinyRedlightFeature::new);
	public static final RegistryObject<Feature<OreConfiguration>> GRIZZLY_LIGHT_BLOCK = REGISTRY.register("grizzly_light_block", GrizzlyLightBlockFeature::new);
	public static final RegistryObject<Feature<BlockStateConfiguration>> GRIZZLY_LIGHT_IN_CAVERNS = REGISTRY.register("grizzly_light_in_caverns", GrizzlyLightInCavernsFeature::new);
	public static final RegistryObject<Feature<NoneFeatureConfiguration>> SHINY_CAVERNS_LIGHT = REGISTRY.register("shiny_caverns_light", ShinyCavernsLightFeature::new);

	/**
	 * Builds a key under the mod's namespace; for example, key("grizzly_tree") names the location
	 * modid:grizzly_tree in the registry given as the first argument.
	 */
	private static ResourceKey<ConfiguredFeature<?, ?>> key(String name) {
		return ResourceKey.m_135785_(Registries.f_256911_, new ResourceLocation(UnseenWorldMod.MODID, name));
	}
}
