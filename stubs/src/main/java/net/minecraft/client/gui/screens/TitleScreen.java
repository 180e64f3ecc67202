// Stand-in for the game.
package net.minecraft.client.gui.screens;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;
public class TitleScreen extends Screen {
	public TitleScreen() { super(Component.literal("Minecraft")); }
	/**
	 * Draws the title text, no buttons.
	 */
	public void render(GuiGraphics g, int mouseX, int mouseY, float partial) { g.drawCenteredString(font, title.getString(), width / 2, 30, -1); }
}
