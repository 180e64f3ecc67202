// Stand-in for the game.
package net.minecraft.client.gui.screens.inventory;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
	protected T menu;
	protected int imageWidth = 176, imageHeight = 166, leftPos, topPos, inventoryLabelX = 8, inventoryLabelY = 72;
	public AbstractContainerScreen(T menu, Inventory inventory, Component title) { super(title); this.menu = menu; }
	protected void init() { leftPos = (width - imageWidth) / 2; topPos = (height - imageHeight) / 2; }
	protected abstract void renderBg(GuiGraphics g, float partial, int mouseX, int mouseY);
	protected void containerTick() { }
	public void tick() { containerTick(); }
	public void render(GuiGraphics g, int mouseX, int mouseY, float partial) {
		renderBg(g, partial, mouseX, mouseY);
		super.render(g, mouseX, mouseY, partial);
		// Draws slot items only, without the game's hover highlight and the stack carried by the
		// cursor.
		for (Slot slot : menu.slots) if (slot.isActive()) g.renderItem(slot.getItem(), leftPos + slot.x, topPos + slot.y);
		g.drawString(font, title.getString(), leftPos + 8, topPos + 6, 0xFF404040, false);
		g.drawString(font, "Inventory", leftPos + inventoryLabelX, topPos + inventoryLabelY, 0xFF404040, false);
	}
	protected void renderTooltip(GuiGraphics g, int x, int y) {
		for (Slot slot : menu.slots) if (slot.isActive() && !slot.getItem().isEmpty() && x >= leftPos + slot.x && x < leftPos + slot.x + 16 && y >= topPos + slot.y && y < topPos + slot.y + 16) g.renderTooltip(font, slot.getItem(), x, y);
	}
	public void onClose() { minecraft.player.closeContainer(); super.onClose(); }
}
