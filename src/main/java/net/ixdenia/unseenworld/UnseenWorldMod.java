/*
 * Mod entry point that the loader constructs. The constructor attaches each of the mod's deferred
 * registers to the mod event bus, registers the common config, and subscribes this instance so the
 * three handlers below receive attribute, spawn-placement and data-generation events. On a client
 * it also subscribes the client listener class for model layers and renderers. Registry entries
 * exist only after the bus fires its registry events, so the handlers read them through get() at
 * that later point.
 */
package net.ixdenia.unseenworld;

import org.slf4j.Logger;

import com.mojang.logging.LogUtils;

import net.minecraft.data.DataGenerator;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.ixdenia.unseenworld.client.UnseenWorldClient;
import net.ixdenia.unseenworld.datagen.ModEntitiesTagProvider;
import net.ixdenia.unseenworld.entity.ChimericRedmarerEntity;
import net.ixdenia.unseenworld.entity.DarkHoglinEntity;
import net.ixdenia.unseenworld.entity.GhastOfTealiveValleyEntity;
import net.ixdenia.unseenworld.entity.MoonFishEntity;
import net.ixdenia.unseenworld.entity.NethermanEntity;
import net.ixdenia.unseenworld.entity.RedBlazeEntity;
import net.ixdenia.unseenworld.entity.SavageSmallBlazeEntity;
import net.ixdenia.unseenworld.entity.SnowdrifterEntity;
import net.ixdenia.unseenworld.entity.TanzaniteGuardianEntity;
import net.ixdenia.unseenworld.entity.TheBlazerEntity;
import net.ixdenia.unseenworld.entity.TheWitherKnightEntity;
import net.ixdenia.unseenworld.entity.VoidEndermanEntity;
import net.ixdenia.unseenworld.registries.UnseenWorldBlocks;
import net.ixdenia.unseenworld.registries.UnseenWorldEntities;
import net.ixdenia.unseenworld.registries.UnseenWorldFeatures;
import net.ixdenia.unseenworld.registries.UnseenWorldFluids;
import net.ixdenia.unseenworld.registries.UnseenWorldItems;
import net.ixdenia.unseenworld.registries.UnseenWorldMobEffects;
import net.ixdenia.unseenworld.registries.UnseenWorldParticleTypes;

@Mod(UnseenWorldMod.MODID)
public class UnseenWorldMod {
	/**
	 * Namespace for every register and resource location in the mod; the model classes write the
	 * same string out literally, so a change here must be repeated there.
	 */
	public static final String MODID = "unseen_world";
	public static final Logger LOGGER = LogUtils.getLogger();

	public UnseenWorldMod(FMLJavaModLoadingContext context) {
		IEventBus bus = context.getModEventBus();
		// Attaching a register lets the bus create its entries. An unattached register would leave
		// its RegistryObjects empty for every get() call, including those in registerAttributes.
		UnseenWorldFluids.FLUID_TYPES.register(bus);
		UnseenWorldFluids.FLUIDS.register(bus);
		UnseenWorldBlocks.REGISTRY.register(bus);
		UnseenWorldItems.REGISTRY.register(bus);
		UnseenWorldMobEffects.REGISTRY.register(bus);
		UnseenWorldParticleTypes.REGISTRY.register(bus);
		UnseenWorldEntities.REGISTRY.register(bus);
		UnseenWorldFeatures.REGISTRY.register(bus);
		context.registerConfig(ModConfig.Type.COMMON, UnseenWorldConfigs.SPEC);
		// Registering the instance subscribes its non-static @SubscribeEvent methods. The client
		// class below is registered as a class, so only its static methods count.
		bus.register(this);
		// This check keeps the client-only listener class, with its models and renderers, from
		// being subscribed on a dedicated server.
		if (FMLEnvironment.dist.isClient())
			bus.register(UnseenWorldClient.class);
	}

	@SubscribeEvent
	public void registerAttributes(EntityAttributeCreationEvent event) {
		// These four types get only the base Mob attributes.
		event.put(UnseenWorldEntities.AMETHYST_GOLEM.get(), Mob.m_21552_().m_22265_());
		event.put(UnseenWorldEntities.DARK_SKELETON.get(), Mob.m_21552_().m_22265_());
		event.put(UnseenWorldEntities.DARK_SPIRIT_WOLF.get(), Mob.m_21552_().m_22265_());
		event.put(UnseenWorldEntities.CAVERN_SCARECROW.get(), Mob.m_21552_().m_22265_());
		event.put(UnseenWorldEntities.DARK_HOGLIN.get(), DarkHoglinEntity.m_34551_().m_22265_());
		event.put(UnseenWorldEntities.CHIMERIC_REDMARER.get(), ChimericRedmarerEntity.createAttributes().m_22265_());
		// The purplemarer is built from the redmarer class, so it shares that class's attribute
		// set.
		event.put(UnseenWorldEntities.CHIMERIC_PURPLEMARER.get(), ChimericRedmarerEntity.createAttributes().m_22265_());
		event.put(UnseenWorldEntities.GHAST_OF_TEALIVE_VALLEY.get(), GhastOfTealiveValleyEntity.createAttributes().m_22265_());
		event.put(UnseenWorldEntities.MOONFISH.get(), MoonFishEntity.createAttributes().m_22265_());
		event.put(UnseenWorldEntities.NETHERMAN.get(), NethermanEntity.m_32541_().m_22265_());
		event.put(UnseenWorldEntities.RED_BLAZE.get(), RedBlazeEntity.m_32238_().m_22265_());
		event.put(UnseenWorldEntities.THE_BLAZER.get(), TheBlazerEntity.m_32238_().m_22265_());
		event.put(UnseenWorldEntities.THE_WITHER_KNIGHT.get(), TheWitherKnightEntity.createAttributes().m_22265_());
		event.put(UnseenWorldEntities.VOID_ENDERMEN.get(), VoidEndermanEntity.m_32541_().m_22265_());
		event.put(UnseenWorldEntities.SAVAGE_SMALL_BLAZE.get(), SavageSmallBlazeEntity.createAttributes().m_22265_());
		event.put(UnseenWorldEntities.SNOWDRIFTER.get(), SnowdrifterEntity.createAttributes().m_22265_());
		event.put(UnseenWorldEntities.TANZANITE_GUARDIAN.get(), TanzaniteGuardianEntity.createAttributes().m_22265_());
	}

	@SubscribeEvent
	public void registerSpawnPlacements(SpawnPlacementRegisterEvent event) {
		event.register(UnseenWorldEntities.MOONFISH.get(), SpawnPlacements.Type.IN_WATER, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, MoonFishEntity::m_218282_, SpawnPlacementRegisterEvent.Operation.REPLACE);
	}

	@SubscribeEvent
	public void gatherData(GatherDataEvent event) {
		DataGenerator generator = event.getGenerator();
		generator.addProvider(event.includeServer(), new ModEntitiesTagProvider(generator.m_245526_(), event.getLookupProvider(), event.getExistingFileHelper()));
	}
}
