// Stand-in for the game.
package net.minecraft.world.item.crafting;

import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public interface Recipe<T extends RecipeInput> {
	boolean matches(T input, Level level);
	ItemStack assemble(T input, HolderLookup.Provider registries);
	boolean canCraftInDimensions(int width, int height);
	RecipeSerializer<?> getSerializer();
	RecipeType<?> getType();
	default NonNullList<ItemStack> getRemainingItems(T input) { NonNullList<ItemStack> rest = NonNullList.create(); for (int i = 0; i < input.size(); i++) rest.add(new ItemStack(input.getItem(i).getItem().getCraftingRemainingItem())); return rest; }
}
