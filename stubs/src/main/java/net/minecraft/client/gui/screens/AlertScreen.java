// Stand-in for the game's AlertScreen: a title, a message and one button that runs the callback.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class AlertScreen extends Screen {
    private final Runnable callback;
    private final Component message, button;

    public AlertScreen(Runnable callback, Component title, Component message, Component button, boolean closeOnEscape) {
        super(title);
        this.callback = callback; this.message = message; this.button = button;
    }

    @Override protected void init() {
        addRenderableWidget(Button.builder(button, b -> callback.run()).bounds(width / 2 - 100, height - 40, 200, 20).build());
    }

    @Override public void render(GuiGraphics g, int mouseX, int mouseY, float partial) {
        g.drawCenteredString(font, title.getString(), width / 2, 70, 0xFFFFFFFF);
        g.drawCenteredString(font, message.getString(), width / 2, 90, 0xFFFFFFFF);
        super.render(g, mouseX, mouseY, partial);
    }
}
