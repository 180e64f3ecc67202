// Stand-in for the game.
package net.minecraft.client.gui.screens.inventory;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
public class CraftingScreen extends AbstractContainerScreen<CraftingMenu> {
	public CraftingScreen(CraftingMenu menu, Inventory inventory, Component title) { super(menu, inventory, title); }
	/**
	 * A flat grey fill replaces the game's crafting texture.
	 */
	protected void renderBg(GuiGraphics g, float partial, int mouseX, int mouseY) { g.fill(leftPos, topPos, leftPos + imageWidth, topPos + imageHeight, 0xFFC6C6C6); }
}
