// Stand-in for the game.
package net.minecraft.client.gui.screens;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.network.chat.*;
public abstract class Screen {
	protected Component title;
	protected Minecraft minecraft;
	protected Font font;
	public int width, height;
	List<AbstractWidget> widgets = new ArrayList<>();
	protected Screen(Component title) { this.title = title; }
	public void init(Minecraft minecraft, int width, int height) { this.minecraft = minecraft; font = minecraft.font; this.width = width; this.height = height; widgets.clear(); init(); }
	protected void init() { }
	public void tick() { }
	protected <T extends AbstractWidget> T addRenderableWidget(T widget) { widgets.add(widget); return widget; }
	public void render(GuiGraphics g, int mouseX, int mouseY, float partial) { widgets.forEach(widget -> widget.render(g)); }
	public boolean mouseClicked(double x, double y, int button) { return List.copyOf(widgets).stream().anyMatch(widget -> widget.mouseClicked(x, y, button)); }
	public boolean mouseScrolled(double x, double y, double horizontal, double vertical) { return false; }
	/**
	 * Escape always closes here; the game's Screen closes only when shouldCloseOnEsc allows it,
	 * and also handles focus keys.
	 */
	public boolean keyPressed(int key, int scan, int modifiers) { if (key == 256) onClose(); return key == 256; }
	public void onClose() { minecraft.setScreen(null); }
}
