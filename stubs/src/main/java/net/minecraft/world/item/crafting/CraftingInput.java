// Stand-in for the game.
package net.minecraft.world.item.crafting;

import java.util.*;
import net.minecraft.world.item.*;

public record CraftingInput(int width, int height, List<ItemStack> items) implements RecipeInput {
	public static CraftingInput of(int width, int height, List<ItemStack> items) {
		// An all-empty 3 by 3 grid gives -3 by -3 here, not the game's empty input.
		int left = width, right = -1, top = height, bottom = -1;
		for (int i = 0; i < items.size(); i++) if (!items.get(i).isEmpty()) { left = Math.min(left, i % width); right = Math.max(right, i % width); top = Math.min(top, i / width); bottom = i / width; }
		List<ItemStack> trimmed = new ArrayList<>();
		for (int y = top; y <= bottom; y++) for (int x = left; x <= right; x++) trimmed.add(items.get(x + y * width));
		return new CraftingInput(right - left + 1, bottom - top + 1, trimmed);
	}
	public ItemStack getItem(int index) { return items.get(index); }
	public ItemStack getItem(int x, int y) { return items.get(x + y * width); }
	public int size() { return items.size(); }
	public int ingredientCount() { return (int) items.stream().filter(stack -> !stack.isEmpty()).count(); }
}
