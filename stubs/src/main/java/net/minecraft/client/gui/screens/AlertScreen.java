// Stand-in for the game.
package net.minecraft.client.gui.screens;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.network.chat.*;
public class AlertScreen extends Screen {
	Runnable callback;
	Component message, button;
	/**
	 * closeOnEscape is ignored, so Escape always closes, unlike the game, where it decides.
	 */
	public AlertScreen(Runnable callback, Component title, Component message, Component button, boolean closeOnEscape) { super(title); this.callback = callback; this.message = message; this.button = button; }
	protected void init() { addRenderableWidget(Button.builder(button, b -> callback.run()).bounds(width / 2 - 100, height - 40, 200, 20).build()); }
	public void render(GuiGraphics g, int mouseX, int mouseY, float partial) { g.drawCenteredString(font, title.getString(), width / 2, 70, -1); g.drawCenteredString(font, message.getString(), width / 2, 90, -1); super.render(g, mouseX, mouseY, partial); }
}
