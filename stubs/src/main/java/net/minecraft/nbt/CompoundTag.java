// Stand-in for the game's CompoundTag: a missing or mistyped key reads as zero, false or empty.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
	Map<String, Object> values = new TreeMap<>();
	<T> T read(String key, Class<T> type, T fallback) { return type.isInstance(values.get(key)) ? type.cast(values.get(key)) : fallback; }
	public Set<String> getAllKeys() { return values.keySet(); }
	public boolean contains(String key) { return values.containsKey(key); }
	public void remove(String key) { values.remove(key); }
	public Tag put(String key, Tag tag) { values.put(key, tag); return tag; }
	public Tag get(String key) { return read(key, Tag.class, null); }
	public void putBoolean(String key, boolean v) { values.put(key, v); }
	public boolean getBoolean(String key) { return read(key, Boolean.class, false); }
	public void putInt(String key, int v) { values.put(key, v); }
	public int getInt(String key) { return read(key, Integer.class, 0); }
	public void putLong(String key, long v) { values.put(key, v); }
	public long getLong(String key) { return read(key, Long.class, 0L); }
	public void putFloat(String key, float v) { values.put(key, v); }
	public float getFloat(String key) { return read(key, Float.class, 0F); }
	public void putString(String key, String v) { values.put(key, v); }
	public String getString(String key) { return read(key, String.class, ""); }
	public void putLongArray(String key, long[] v) { values.put(key, List.of(Arrays.stream(v).boxed().toArray())); }
	public long[] getLongArray(String key) { return read(key, List.class, List.of()).stream().mapToLong(v -> (Long) v).toArray(); }
	public void putUUID(String key, UUID v) { values.put(key, v); }
	/**
	 * A missing key gives null in this stub; the game's getUUID throws.
	 */
	public UUID getUUID(String key) { return read(key, UUID.class, null); }
	public boolean hasUUID(String key) { return values.get(key) instanceof UUID; }
	public CompoundTag getCompound(String key) { return read(key, CompoundTag.class, new CompoundTag()); }
	/**
	 * The element type is ignored here; the game returns an empty list when the stored list holds
	 * another type.
	 */
	public ListTag getList(String key, int type) { return read(key, ListTag.class, new ListTag()); }
	public CompoundTag copy() { CompoundTag copy = new CompoundTag(); values.forEach((k, v) -> copy.values.put(k, v instanceof Tag t ? t.copy() : v)); return copy; }
	public boolean equals(Object o) { return o instanceof CompoundTag c && c.values.equals(values); }
	public int hashCode() { return values.hashCode(); }
	public String toString() { return values.toString(); }
}
