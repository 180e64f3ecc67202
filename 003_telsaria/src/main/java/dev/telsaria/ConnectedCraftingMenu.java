package dev.telsaria;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.inventory.MenuType;

// Only the game's crafting grid so far: the storage panel, its search and its pages are not written yet.
public final class ConnectedCraftingMenu extends CraftingMenu {
    public boolean storageVisible;
    public String search = "";
    public int page;

    ConnectedCraftingMenu(int id, Inventory inventory, RegistryFriendlyByteBuf buf) {
        // With the NULL access, the crafting menu's block and distance check always passes.
        super(id, inventory, ContainerLevelAccess.NULL);
    }

    public void clientFilter(String query) {
        search = query;
    }

    public int pages() {
        return 1;
    }

    /**
     * The base constructor records the game's crafting type, and this returns the mod's own type
     * instead.
     */
    @Override public MenuType<?> getType() {
        return TelsaRia.CRAFTING_MENU.get();
    }
}
