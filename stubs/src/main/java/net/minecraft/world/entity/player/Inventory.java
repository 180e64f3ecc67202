// Stand-in for the game's Inventory: slots 0-35 main, 36-39 armour (feet to head), 40 off hand.
package net.minecraft.world.entity.player;

import net.minecraft.core.*;
import net.minecraft.world.item.*;

public class Inventory implements net.minecraft.world.Container {
	public Player player;
	public NonNullList<ItemStack> items = NonNullList.withSize(41, ItemStack.EMPTY);
	public int selected;
	public Inventory(Player player) { this.player = player; }
	public ItemStack getItem(int slot) { return items.get(slot); }
	public void setItem(int slot, ItemStack stack) { items.set(slot, stack); }
	public void placeItemBackInInventory(ItemStack stack) { if (!add(stack)) player.drop(stack, false); }
	/**
	 * Searches only main slots, matching stacks before empty ones; the game tries the selected and
	 * off-hand slots first.
	 */
	public boolean add(ItemStack stack) {
		for (int i = 0; i < 72 && !stack.isEmpty(); i++) {
			ItemStack here = items.get(i % 36);
			if (i < 36 && ItemStack.isSameItemSameComponents(here, stack)) {
				int moved = Math.min(stack.getCount(), here.getMaxStackSize() - here.getCount());
				here.grow(moved);
				stack.shrink(moved);
			} else if (i >= 36 && here.isEmpty()) { items.set(i - 36, stack.copy()); stack.setCount(0); }
		}
		return stack.isEmpty();
	}
}
