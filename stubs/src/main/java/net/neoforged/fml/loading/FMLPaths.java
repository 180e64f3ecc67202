// Stand-in for the loader.
package net.neoforged.fml.loading;
import java.nio.file.*;
public enum FMLPaths {
	GAMEDIR, MODSDIR;
	public Path path = Path.of(".");
	public Path get() { return path; }
}
