/*
 * Implements a shapeless crafting recipe that either attaches wings to a chest piece or takes them
 * off again. Two filled slots holding an accepted host and wings of tier above zero produce the
 * host with the wings stored inside. A single filled slot holding a host with attached wings
 * produces the bare host. The wings then come back through the remaining items in that same slot.
 * The matching rules in matches are repeated in assemble and getRemainingItems, so all three must
 * change together.
 */
package dev.meltavex;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;

/** Attaches wings to a chest piece, or detaches them when the winged host is crafted alone;
 * detached wings are returned as a remaining item. */
public final class UncraftRecipe extends CustomRecipe {
	public UncraftRecipe(CraftingBookCategory category) {
		super(category);
	}

	@Override
	public boolean matches(CraftingInput input, Level level) {
		// One filled slot counts only when it already carries attached wings; plain wings or armor
		// alone do not match.
		if (input.ingredientCount() == 1) {
			return input.items().stream().anyMatch(Wings::attached);
		}
		if (input.ingredientCount() != 2) {
			return false;
		}

		// One stack cannot meet both tests, because accepts turns down every ElytraItem and Wings
		// extends ElytraItem, so two distinct stacks are needed.
		return input.items().stream().anyMatch(Wings::accepts)
				&& input.items().stream().anyMatch(stack -> stack.getItem() instanceof Wings wings && wings.tier > 0);
	}

	@Override
	public boolean canCraftInDimensions(int width, int height) {
		// Any grid with at least one slot fits, since the detach case needs only one.
		return width * height >= 1;
	}

	@Override
	public ItemStack assemble(CraftingInput input, HolderLookup.Provider registries) {
		if (input.ingredientCount() == 1) {
			return input.items().stream()
					.filter(Wings::attached)
					.findFirst()
					.map(Wings::detach)
					.orElse(ItemStack.EMPTY);
		}

		ItemStack host = input.items().stream()
				.filter(Wings::accepts)
				.findFirst()
				.orElse(ItemStack.EMPTY);
		ItemStack wings = input.items().stream()
				.filter(stack -> stack.getItem() instanceof Wings wingItem && wingItem.tier > 0)
				.findFirst()
				.orElse(ItemStack.EMPTY);
		// Attach returns an empty stack if the host is refused or the wings are unfit, though
		// matches has already ruled those cases out.
		return Wings.attach(host, wings, registries);
	}

	@Override
	public NonNullList<ItemStack> getRemainingItems(CraftingInput input) {
		// Slots left empty are consumed. With two ingredients both the host and the wings are used
		// up, because the wings now live inside the result.
		NonNullList<ItemStack> remaining = NonNullList.withSize(input.size(), ItemStack.EMPTY);
		if (input.ingredientCount() == 1) {
			for (int i = 0; i < input.size(); i++) {
				if (Wings.attached(input.getItem(i))) {
					// The recovered wings are returned in the host's slot, so detaching yields the
					// bare host as output plus the wings left in the grid.
					remaining.set(i, Wings.recover(input.getItem(i)));
				}
			}
		}
		return remaining;
	}

	@Override
	public RecipeSerializer<?> getSerializer() {
		return MeltaVex.UNCRAFT.get();
	}
}
