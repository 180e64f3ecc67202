/*
 * Menu of the registered wand type with no slots. It ignores the inventory and buffer it is given,
 * shift-click moves nothing, and it stays valid for any player.
 */
package dev.meltavex;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

public class WandMenu extends AbstractContainerMenu {
    public WandMenu(int id, Inventory inventory, RegistryFriendlyByteBuf data) { super(MeltaVex.WAND_MENU.get(), id); }

    @Override public ItemStack quickMoveStack(Player player, int index) { return ItemStack.EMPTY; }

    @Override public boolean stillValid(Player player) { return true; }
}
