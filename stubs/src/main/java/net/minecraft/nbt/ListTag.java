// Stand-in for the game.
package net.minecraft.nbt;

import java.util.*;

public class ListTag extends ArrayList<Tag> implements Tag {
	public ListTag copy() { ListTag copy = new ListTag(); forEach(t -> copy.add(t.copy())); return copy; }
}
