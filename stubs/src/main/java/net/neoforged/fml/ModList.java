// Stand-in for the loader's ModList: the mods the loader found, plus the optional ones a run asks for.
package net.neoforged.fml;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ModList {
    private static final ModList INSTANCE = new ModList();
    final Map<String, ModContainer> mods = new LinkedHashMap<>();

    public static ModList get() { return INSTANCE; }
    public boolean isLoaded(String id) { return mods.containsKey(id); }
}
