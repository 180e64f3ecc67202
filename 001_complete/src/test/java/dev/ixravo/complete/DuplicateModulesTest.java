/*
 * Runs DuplicateModules.find over a temporary folder of hand-built jars and checks the result list
 * and the error callback; it also supplies the jar writer that the warning test reuses.
 */
package dev.ixravo.complete;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;
import java.util.jar.*;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DuplicateModulesTest {
	/** Writes a jar whose descriptor declares the given mod ids; no ids means no descriptor. */
	static void jar(Path folder, String name, String... ids) throws Exception {
		try (JarOutputStream out = new JarOutputStream(Files.newOutputStream(folder.resolve(name)))) {
			// With ids, the single entry is the mod descriptor and each id becomes its own
			// [[mods]] table in it; with none, a readme entry keeps the jar from being empty.
			out.putNextEntry(new JarEntry(ids.length == 0 ? "readme.txt" : "META-INF/neoforge.mods.toml"));
			for (String id : ids) out.write(("[[mods]]\nmodId = \"" + id + "\"\n").getBytes());
		}
	}

	@Test
	void listsOnlySeparateModuleJarsAndReportsBrokenFiles(@TempDir Path mods) throws Exception {
		jar(mods, "b.jar", "factory_works");
		jar(mods, "a.jar", "wild_works", "server_works");
		jar(mods, "bundle.jar", "experience_works", "factory_works");
		jar(mods, "other.jar", "other_mod");
		jar(mods, "plain.jar");
		Files.writeString(mods.resolve("broken.jar"), "not a zip");
		List<Path> errors = new ArrayList<>();
		// Names come back sorted, a.jar before b.jar. bundle.jar, other.jar and plain.jar are left
		// out even though bundle.jar also declares factory_works. The unreadable file goes to the
		// callback instead of failing the call.
		assertEquals(List.of("a.jar", "b.jar"), DuplicateModules.find(mods, (path, error) -> errors.add(path)));
		assertEquals(List.of(mods.resolve("broken.jar")), errors);
		// A folder that does not exist must give an empty list; the handler passed here is null.
		assertEquals(List.of(), DuplicateModules.find(mods.resolve("missing"), null));
	}
}
