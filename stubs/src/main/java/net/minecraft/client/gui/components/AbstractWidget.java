// Stand-in for the game.
package net.minecraft.client.gui.components;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;
public abstract class AbstractWidget {
	int x, y, width, height;
	Component message;
	public boolean active = true;
	AbstractWidget(int x, int y, int width, int height, Component message) { this.x = x; this.y = y; this.width = width; this.height = height; this.message = message; }
	public void setMessage(Component message) { this.message = message; }
	/**
	 * Ignored in this stub; the game's widget keeps the tooltip and shows it on hover.
	 */
	public void setTooltip(Tooltip tooltip) { }
	public boolean isMouseOver(double mx, double my) { return mx >= x && my >= y && mx < x + width && my < y + height; }
	public boolean mouseClicked(double mx, double my, int button) { return false; }
	public void render(GuiGraphics g) { g.drawString(Minecraft.getInstance().font, message.getString(), x, y, active ? 0xFFFFFFFF : 0xFFA0A0A0, true); }
}
