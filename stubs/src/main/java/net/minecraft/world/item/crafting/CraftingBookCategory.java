// Stand-in for the game.
package net.minecraft.world.item.crafting;

import com.google.gson.*;

public enum CraftingBookCategory {
	BUILDING, REDSTONE, EQUIPMENT, MISC;
	public static CraftingBookCategory read(JsonObject json) { return json.has("category") ? valueOf(json.get("category").getAsString().toUpperCase()) : MISC; }
}
