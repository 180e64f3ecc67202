// Stand-in for the loader.
package net.neoforged.fml.config;
public interface ModConfig {
	enum Type { COMMON, CLIENT, SERVER, STARTUP }
}
