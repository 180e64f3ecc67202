package dev.ixravo.complete;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DuplicateModulesTest {
	/** Writes a jar whose descriptor declares the given mod ids; no ids means no descriptor. */
	static Path jar(Path folder, String name, String... ids) throws Exception {
		Path path = folder.resolve(name);
		try (JarOutputStream out = new JarOutputStream(Files.newOutputStream(path))) {
			out.putNextEntry(new JarEntry(ids.length == 0 ? "readme.txt" : "META-INF/neoforge.mods.toml"));
			for (String id : ids) out.write(("[[mods]]\nmodId = \"" + id + "\"\n").getBytes());
		}
		return path;
	}

	@Test
	void listsOnlySeparateModuleJarsAndReportsBrokenFiles(@TempDir Path mods) throws Exception {
		jar(mods, "b-factory.jar", "factory_works");
		jar(mods, "a-two-modules.jar", "wild_works", "server_works");
		jar(mods, "bundle.jar", "experience_works", "factory_works");
		jar(mods, "other.jar", "some_other_mod");
		jar(mods, "plain.jar");
		Files.writeString(mods.resolve("broken.jar"), "not a zip");
		List<Path> errors = new ArrayList<>();
		assertEquals(List.of("a-two-modules.jar", "b-factory.jar"), DuplicateModules.find(mods, (path, error) -> errors.add(path)));
		assertEquals(List.of(mods.resolve("broken.jar")), errors);
		assertEquals(List.of(), DuplicateModules.find(mods.resolve("missing"), (path, error) -> errors.add(path)));
	}
}
