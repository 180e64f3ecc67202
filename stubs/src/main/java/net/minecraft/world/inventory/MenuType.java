// Stand-in for the game.
package net.minecraft.world.inventory;

import net.neoforged.neoforge.network.*;

public record MenuType<T extends AbstractContainerMenu>(IContainerFactory<T> factory) {
	public static final MenuType<CraftingMenu> CRAFTING = new MenuType<>((id, inventory, data) -> new CraftingMenu(id, inventory, ContainerLevelAccess.NULL));
}
