// Stand-in for the game's AbstractWidget: a rectangle with a message.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
    protected int x, y, width, height;
    protected Component message;
    public boolean active = true, visible = true;

    protected AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x; this.y = y; this.width = width; this.height = height; this.message = message;
    }
    public void setMessage(Component message) { this.message = message; }
    public Component getMessage() { return message; }
    public boolean isMouseOver(double mx, double my) { return visible && mx >= x && my >= y && mx < x + width && my < y + height; }
    public boolean mouseClicked(double mx, double my, int button) {
        if (!active || !isMouseOver(mx, my) || button != 0) return false;
        onClick(mx, my);
        return true;
    }
    public void onClick(double mx, double my) { }
    public void render(GuiGraphics g, int mx, int my, float partial) {
        if (visible) g.drawString(Minecraft.getInstance().font, message.getString(), x, y, active ? 0xFFFFFFFF : 0xFFA0A0A0, true);
    }
}
