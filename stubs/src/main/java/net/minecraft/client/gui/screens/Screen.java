// Stand-in for the game's Screen.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected final Component title;
    protected Minecraft minecraft;
    protected Font font;
    public int width, height;
    public final List<AbstractWidget> widgets = new ArrayList<>();

    protected Screen(Component title) { this.title = title; }

    public final void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft; this.font = minecraft.font; this.width = width; this.height = height;
        widgets.clear();
        init();
    }
    protected void init() { }
    public Component getTitle() { return title; }
    public void tick() { }
    protected <T extends AbstractWidget> T addRenderableWidget(T widget) { widgets.add(widget); return widget; }

    public void render(GuiGraphics g, int mouseX, int mouseY, float partial) {
        for (AbstractWidget widget : widgets) widget.render(g, mouseX, mouseY, partial);
    }
    public boolean mouseClicked(double x, double y, int button) {
        for (AbstractWidget widget : List.copyOf(widgets)) if (widget.mouseClicked(x, y, button)) return true;
        return false;
    }
    public boolean mouseScrolled(double x, double y, double horizontal, double vertical) { return false; }
    public boolean keyPressed(int key, int scan, int modifiers) {
        // Escape closes the screen.
        if (key == 256) { onClose(); return true; }
        return false;
    }
    public void onClose() { minecraft.setScreen(null); }
}
