// Stand-in for the loader.
package net.neoforged.fml;
import java.util.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.config.*;
public class ModContainer {
	IEventBus bus;
	List<IConfigSpec> configs = new ArrayList<>();
	ModContainer(String id, IEventBus bus) { this.bus = bus; }
	/**
	 * The config type is ignored here.
	 */
	public void registerConfig(ModConfig.Type type, IConfigSpec spec) { configs.add(spec); }
}
