// Stand-in for the game.
package net.minecraft.world.item.crafting;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public record Ingredient(List<Item> items) implements Predicate<ItemStack> {
	public static final Ingredient EMPTY = new Ingredient(List.of());
	public static Ingredient of(ItemLike... items) { return new Ingredient(List.of(items).stream().map(ItemLike::asItem).toList()); }
	public boolean test(ItemStack stack) { return items.isEmpty() ? stack.isEmpty() : items.contains(stack.getItem()); }
}
