// Stand-in for the loader.
package net.neoforged.fml.config;
public interface IConfigSpec { }
