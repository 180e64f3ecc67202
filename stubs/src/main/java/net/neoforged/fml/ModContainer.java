// Stand-in for the loader's ModContainer.
package net.neoforged.fml;

import java.util.ArrayList;
import java.util.List;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.config.IConfigSpec;
import net.neoforged.fml.config.ModConfig;

public final class ModContainer {
    final String id;
    final IEventBus bus;
    final List<IConfigSpec> configs = new ArrayList<>();

    ModContainer(String id, IEventBus bus) { this.id = id; this.bus = bus; }
    public String getModId() { return id; }
    public void registerConfig(ModConfig.Type type, IConfigSpec spec) { configs.add(spec); }
}
