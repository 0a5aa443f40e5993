// Stand-in for Forge's mod loading: constructs the @Mod class named on the command line with a mod event bus, posts the events Forge posts, and prints what was registered.
package net.minecraftforge.fml;

import java.lang.reflect.InvocationTargetException;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class Launcher {
	private static final Map<Class<?>, Launcher> LOADED = new HashMap<>();
	public final String modId;
	public final Object mod;
	public final FMLJavaModLoadingContext context;
	public final EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
	public final EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
	private final IEventBus bus = new EventBus();

	// a mod is loaded once: the registries it fills are the host's own
	public static synchronized Launcher load(Class<?> modClass) {
		return LOADED.computeIfAbsent(modClass, Launcher::new);
	}

	private Launcher(Class<?> modClass) {
		Mod annotation = modClass.getAnnotation(Mod.class);
		if (annotation == null)
			throw new IllegalArgumentException(modClass + " has no @Mod annotation");
		this.modId = annotation.value();
		this.context = new FMLJavaModLoadingContext(bus);
		try {
			// Only a constructor taking the loading context is looked up, while Forge also builds
			// a mod class through a no-argument constructor.
			this.mod = modClass.getConstructor(FMLJavaModLoadingContext.class).newInstance(context);
		} catch (InvocationTargetException e) {
			throw new IllegalStateException("Failed to construct " + modId, e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Failed to construct " + modId, e);
		}
		for (IForgeRegistry<?> registry : ForgeRegistries.ORDER)
			bus.post(new RegisterEvent(registry));
		bus.post(new EntityAttributeCreationEvent());
		bus.post(new SpawnPlacementRegisterEvent());
		if (FMLEnvironment.dist.isClient()) {
			bus.post(layers);
			bus.post(renderers);
		}
	}

	public EntityRendererProvider.Context rendererContext() {
		return new EntityRendererProvider.Context(layers.layers);
	}

	public void gatherData(Path output) {
		DataGenerator generator = new DataGenerator(output);
		bus.post(new GatherDataEvent(generator));
		generator.m_123917_();
	}

	public static void main(String[] args) throws ClassNotFoundException {
		Launcher launcher = load(Class.forName(args[0]));
		for (IForgeRegistry<?> registry : ForgeRegistries.ORDER)
			for (ResourceLocation id : registry.getKeys())
				if (id.m_135827_().equals(launcher.modId))
					System.out.println(registry.getRegistryKey().location().m_135815_() + ": " + id);
		EntityRendererProvider.Context context = launcher.rendererContext();
		launcher.renderers.renderers.forEach((type, provider) -> System.out.println("renderer: " + ForgeRegistries.ENTITY_TYPES.getKey(type) + " -> " + provider.m_174009_(context).getClass().getName()));
		launcher.layers.layers.keySet().forEach(layer -> System.out.println("model layer: " + layer));
		launcher.context.configs().forEach((type, spec) -> spec.values().forEach(v -> System.out.println("config " + type + ": " + v.getPath() + " = " + v.get())));
		if (args.length == 3 && args[1].equals("--data")) {
			launcher.gatherData(Path.of(args[2]));
			System.out.println("data generated into " + args[2]);
		}
	}
}
