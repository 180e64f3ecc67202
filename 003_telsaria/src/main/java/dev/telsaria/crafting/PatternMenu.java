/*
 * A menu with no slots whose buffer constructor reads nothing. Each instance, on either side,
 * therefore gets its own blank Pattern, which pattern() returns. stillValid is always true, so
 * distance never closes it, and shift-clicking moves nothing.
 */
package dev.telsaria.crafting;

import dev.telsaria.TelsaRia;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

// The pattern card's menu; its buttons and the card's use are not written yet.
public final class PatternMenu extends AbstractContainerMenu {
    private final Pattern pattern = new Pattern();

    public PatternMenu(int id, Inventory inventory, RegistryFriendlyByteBuf buf) {
        super(TelsaRia.PATTERN_MENU.get(), id);
    }

    public Pattern pattern() {
        return pattern;
    }

    @Override public ItemStack quickMoveStack(Player player, int index) {
        return ItemStack.EMPTY;
    }

    @Override public boolean stillValid(Player player) {
        return true;
    }
}
