// Stand-in for the loader.
package net.neoforged.fml;
import java.util.*;
public class ModList {
	static ModList INSTANCE = new ModList();
	Map<String, ModContainer> mods = new LinkedHashMap<>();
	public static ModList get() { return INSTANCE; }
	public boolean isLoaded(String id) { return mods.containsKey(id); }
}
