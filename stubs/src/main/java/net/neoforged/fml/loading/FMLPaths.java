// Stand-in for the loader's FMLPaths: folders the run names.
package net.neoforged.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    GAMEDIR, MODSDIR;
    public Path path = Path.of(".");

    public Path get() { return path; }
}
