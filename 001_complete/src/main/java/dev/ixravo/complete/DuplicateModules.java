/*
 * Lists the JARs in a mods directory whose neoforge.mods.toml declares a known module ID. Each JAR
 * is opened and parsed separately, so a failing file goes to the callback and the scan continues
 * with the next one.
 */
package dev.ixravo.complete;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

final class DuplicateModules {
	/**
	 * A JAR counts if any of its mod entries has one of these IDs.
	 */
	private static final Set<String> MODULES = Set.of("recipe_tree", "pocket_planets", "worker_golems",
			"echo_cairns", "cybernetics", "everyday_works", "equipment_works", "factory_works",
			"wild_works", "server_works");

	static List<String> find(Path directory, BiConsumer<Path, Exception> onError) {
		ArrayList<String> found = new ArrayList<>();
		// A missing directory yields an empty list without calling onError.
		if (!Files.isDirectory(directory)) return List.of();
		try (Stream<Path> files = Files.list(directory)) {
			for (Path path : files.filter(Files::isRegularFile)
					.filter(p -> p.toString().endsWith(".jar"))
					.sorted().toList()) {
				try (JarFile jar = new JarFile(path.toFile())) {
					JarEntry entry = jar.getJarEntry("META-INF/neoforge.mods.toml");
					if (entry == null) continue;
					try (var reader = new InputStreamReader(jar.getInputStream(entry), StandardCharsets.UTF_8)) {
						CommentedConfig config = new TomlParser().parse(reader);
						List<? extends Config> mods = config.get("mods");
						if (mods == null) continue;
						// The complete bundle itself contains every module, so it is not counted as a duplicate
						if (mods.stream().anyMatch(mod -> "experience_works".equals(mod.get("modId")))) continue;
						if (mods.stream().anyMatch(mod -> MODULES.contains(mod.get("modId")))) found.add(path.getFileName().toString());
					}
				} catch (Exception ex) {
					onError.accept(path, ex);
				}
			}
		} catch (Exception ex) {
			// A listing failure is reported against the directory itself.
			onError.accept(directory, ex);
		}
		// Returns an unmodifiable copy.
		return List.copyOf(found);
	}
}
