// Stand-in for the game.
package net.minecraft.client.gui.screens;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
public class MenuScreens {
	public static Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();
	/**
	 * An unregistered menu type does nothing here; the game logs a warning.
	 */
	public static <M extends AbstractContainerMenu> void create(M menu, Inventory inventory, Component title) { if (SCREENS.get(menu.getType()) instanceof ScreenConstructor factory) Minecraft.getInstance().setScreen(factory.create(menu, inventory, title)); }
	public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen> { U create(T menu, Inventory inventory, Component title); }
}
