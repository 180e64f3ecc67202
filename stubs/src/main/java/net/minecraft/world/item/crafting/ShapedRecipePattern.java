// Stand-in for the game.
package net.minecraft.world.item.crafting;

import net.minecraft.core.*;

public record ShapedRecipePattern(int width, int height, NonNullList<Ingredient> ingredients) {
	public boolean matches(CraftingInput input) { return input.width() == width && input.height() == height && (matches(input, false) || matches(input, true)); }
	boolean matches(CraftingInput input, boolean mirrored) { for (int y = 0; y < height; y++) for (int x = 0; x < width; x++) if (!ingredients.get((mirrored ? width - 1 - x : x) + y * width).test(input.getItem(x, y))) return false; return true; }
}
