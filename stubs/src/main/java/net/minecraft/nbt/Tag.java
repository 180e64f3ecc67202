// Stand-in for the game.
package net.minecraft.nbt;

public interface Tag {
	int TAG_STRING = 8;
	Tag copy();
	default String getAsString() { return toString(); }
}
