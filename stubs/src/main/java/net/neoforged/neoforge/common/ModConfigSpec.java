// Stand-in for the loader.
package net.neoforged.neoforge.common;
import java.util.*;
import java.util.function.*;
import net.neoforged.fml.config.*;
public class ModConfigSpec implements IConfigSpec {
	boolean loaded;
	/**
	 * Reads no file, so every value stays at its default.
	 */
	public void load() { loaded = true; }
	public static class ConfigValue<T> {
		T value;
		ModConfigSpec spec;
		public T get() { if (!spec.loaded) throw new IllegalStateException("Config not loaded"); return value; }
		public T getDefault() { return value; }
	}
	public static class BooleanValue extends ConfigValue<Boolean> { }
	public static class IntValue extends ConfigValue<Integer> { }
	public static class DoubleValue extends ConfigValue<Double> { }
	public static class Builder {
		ModConfigSpec spec = new ModConfigSpec();
		<T, V extends ConfigValue<T>> V add(V config, T value) { config.spec = spec; config.value = value; return config; }
		public BooleanValue define(String path, boolean fallback) { return add(new BooleanValue(), fallback); }
		/**
		 * Ignores min and max; the loader keeps values within them.
		 */
		public IntValue defineInRange(String path, int fallback, int min, int max) { return add(new IntValue(), fallback); }
		public DoubleValue defineInRange(String path, double fallback, double min, double max) { return add(new DoubleValue(), fallback); }
		public <T> ConfigValue<List<? extends T>> defineList(String path, List<? extends T> fallback, Predicate<Object> valid) { return add(new ConfigValue<>(), fallback); }
		public ModConfigSpec build() { return spec; }
	}
}
