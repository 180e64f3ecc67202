// Stand-in for the loader's IConfigSpec: a config the loader loads at its defaults.
package net.neoforged.fml.config;

public interface IConfigSpec { }
