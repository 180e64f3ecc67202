// Stand-in for the loader's ModLoader: finds the mods, constructs each, registers its subscribers and posts the loading events.
package net.neoforged.fml;

import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.toml.TomlParser;
import com.mojang.logging.LogUtils;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.core.Registry;
import net.minecraft.locale.Language;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.common.world.chunk.RegisterTicketControllersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class ModLoader {
	static Map<Path, CommentedConfig> files;
	public static Map<Path, CommentedConfig> modFiles() throws Exception {
		if (files != null) return files;
		files = new LinkedHashMap<>();
		for (URL toml : Collections.list(ClassLoader.getSystemResources("META-INF/neoforge.mods.toml"))) {
			String at = toml.toString();
			files.put(at.startsWith("jar:") ? FileSystems.newFileSystem(Path.of(new URL(at.substring(4, at.indexOf("!/"))).toURI())).getPath("/")
					: Path.of(toml.toURI()).getParent().getParent(), new TomlParser().parse(toml));
		}
		return files;
	}
	public static void load(Path gameDir, Path modsDir, String... optional) throws Exception {
		FMLPaths.GAMEDIR.path = gameDir;
		FMLPaths.MODSDIR.path = modsDir;
		List<String> ids = new ArrayList<>(List.of(optional));
		modFiles().values().forEach(toml -> toml.<List<Config>>get("mods").forEach(mod -> ids.add(mod.get("modId"))));
		for (String id : ids) ModList.get().mods.put(id, new ModContainer(id, BusBuilder.builder().build()));
		Language.getInstance().load(ids);
		for (Class<?> type : List.of(Items.class, EntityType.class, Fluids.class, RecipeSerializer.class)) Class.forName(type.getName());
		for (var file : modFiles().entrySet()) {
			try (Stream<Path> paths = Files.walk(file.getKey())) {
				for (Path path : paths.filter(p -> p.toString().endsWith(".class")).sorted().toList()) {
					if (!annotated(Files.readAllBytes(path))) continue;
					Class<?> type = Class.forName(file.getKey().relativize(path).toString().replace(".class", "").replace('/', '.'));
					// Only subscribers listing the client dist are registered, as the loader does
					// when running a client.
					if (type.getAnnotation(Mod.class) instanceof Mod mod) construct(type, ModList.get().mods.get(mod.value()));
					else if (type.getAnnotation(EventBusSubscriber.class) instanceof EventBusSubscriber sub && List.of(sub.value()).contains(Dist.CLIENT))
						(sub.bus() == EventBusSubscriber.Bus.MOD ? ModList.get().mods.get(sub.modid()).bus : NeoForge.EVENT_BUS).register(type);
				}
			}
			LogUtils.getLogger().info("Loaded {} with mixin configs {}", file.getValue().<List<Config>>get("mods").stream().map(m -> m.get("modId")).toList(),
					file.getValue().<List<Config>>getOrElse("mixins", List.of()).stream().map(m -> m.get("config")).toList());
		}
		for (Registry<?> registry : List.copyOf(Registry.ALL.values())) postModEvent(new RegisterEvent(registry));
		for (ModContainer mod : ModList.get().mods.values()) mod.configs.forEach(spec -> ((ModConfigSpec) spec).load());
		// Only these four events follow registration here; the loader posts further lifecycle
		// events as well.
		for (Event event : List.of(new RegisterCapabilitiesEvent(), new RegisterTicketControllersEvent(), new FMLCommonSetupEvent(), new RegisterMenuScreensEvent())) postModEvent(event);
	}
	static void postModEvent(Event event) {
		for (ModContainer mod : ModList.get().mods.values()) mod.bus.post(event);
	}
	static void construct(Class<?> type, ModContainer mod) throws Exception {
		Constructor<?> constructor = type.getConstructors()[0];
		// Any parameter that is not IEventBus gets the ModContainer here, whereas the loader also
		// injects the running Dist.
		constructor.newInstance(Stream.of(constructor.getParameterTypes()).map(p -> p == IEventBus.class ? mod.bus : mod).toArray());
	}
	/** Finds the annotated classes in their bytes without loading the rest, as the loader's scan does. */
	static boolean annotated(byte[] bytes) { return new String(bytes, java.nio.charset.StandardCharsets.ISO_8859_1).matches("(?s).*Lnet/neoforged/fml/common/(Mod|EventBusSubscriber);.*"); }
}
