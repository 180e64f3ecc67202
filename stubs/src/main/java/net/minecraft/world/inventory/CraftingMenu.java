// Stand-in for the game.
package net.minecraft.world.inventory;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class CraftingMenu extends AbstractContainerMenu {
	public CraftingMenu(int id, Inventory inventory, ContainerLevelAccess access) {
		super(MenuType.CRAFTING, id);
		SimpleContainer grid = new SimpleContainer(10);
		for (int i = 0; i < 10; i++) addSlot(new Slot(grid, i, i == 0 ? 124 : 30 + (i - 1) % 3 * 18, i == 0 ? 35 : 17 + (i - 1) / 3 * 18));
		for (int i = 9; i < 45; i++) addSlot(new Slot(inventory, i % 36, 8 + i % 9 * 18, i < 36 ? 66 + i / 9 * 18 : 142));
	}
	/**
	 * Moves nothing; the game shift-moves the stack between grid and inventory.
	 */
	public ItemStack quickMoveStack(Player player, int index) { return ItemStack.EMPTY; }
	public boolean stillValid(Player player) { return true; }
}
