// Stand-in for the game.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> {
	public static final Map<ResourceKey<?>, Registry<?>> ALL = new LinkedHashMap<>();
	public final ResourceKey<? extends Registry<T>> key;
	ResourceLocation fallback;
	Map<ResourceLocation, T> byId = new HashMap<>();
	Map<T, ResourceLocation> ids = new IdentityHashMap<>();
	public Registry(ResourceKey<? extends Registry<T>> key, String fallback) { this.key = key; this.fallback = fallback == null ? null : ResourceLocation.parse(fallback); ALL.put(key, this); }
	public <V extends T> V register(ResourceLocation id, V value) { if (byId.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate id " + id); ids.put(value, id); return value; }
	public ResourceLocation getKey(T value) { return ids.get(value); }
	public T get(ResourceLocation id) { return byId.getOrDefault(id, byId.get(fallback)); }
	public boolean containsKey(ResourceLocation id) { return byId.containsKey(id); }
}
