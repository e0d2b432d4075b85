// Stand-in for Forge's mod loader, running as the client with its integrated server: finds the classpath root that holds META-INF/mods.toml, builds the @Mod class, subscribes the @Mod.EventBusSubscriber classes, fires the registry events (blocks, items, block entity types, entity types), common setup, attribute creation, then the client's layer and renderer events.
package net.minecraftforge.fml;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.locale.Language;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
	private static Path root;

	public static Path root() {
		return root;
	}

	public static synchronized void load() throws Exception {
		if (root != null)
			return;
		ClassLoader loader = ModLoader.class.getClassLoader();
		Path toml = Path.of(loader.getResource("META-INF/mods.toml").toURI());
		Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(toml));
		if (!modId.find())
			throw new IllegalStateException("mods.toml names no modId");
		root = toml.getParent().getParent();
		Language.load(modId.group(1));
		List<Class<?>> classes;
		try (Stream<Path> files = Files.walk(root)) {
			classes = files.filter(p -> p.toString().endsWith(".class")).map(p -> root.relativize(p).toString())
					.map(name -> name.substring(0, name.length() - 6).replace('/', '.')).<Class<?>>map(name -> {
						try {
							return Class.forName(name, false, loader);
						} catch (ClassNotFoundException e) {
							throw new IllegalStateException(e);
						}
					}).toList();
		}
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (Class<?> c : classes)
			if (c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId.group(1)))
				c.getConstructor().newInstance();
		for (Class<?> c : classes) {
			Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
			// Subscribers are picked by side alone, without the modid match Forge also makes.
			if (sub != null && List.of(sub.value()).contains(Dist.CLIENT))
				(sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
		}
		// Only these four registries get a RegisterEvent, where Forge fires one for every
		// registry, so a DeferredRegister on any other registry, sounds included, is never filled
		// here.
		for (var registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITY_TYPES,
				ForgeRegistries.ENTITY_TYPES))
			modBus.post(new RegisterEvent(registry));
		modBus.post(new FMLCommonSetupEvent()).work.forEach(Runnable::run);
		EntityType.PLAYER.attributes = Player.createAttributes().m_22265_();
		modBus.post(new EntityAttributeCreationEvent());
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
		modBus.post(new EntityRenderersEvent.RegisterRenderers());
	}
}
