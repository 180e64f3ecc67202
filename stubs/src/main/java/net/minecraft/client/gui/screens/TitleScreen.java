// Stand-in for the game's TitleScreen.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class TitleScreen extends Screen {
    public TitleScreen() { super(Component.literal("Minecraft")); }

    @Override public void render(GuiGraphics g, int mouseX, int mouseY, float partial) {
        g.drawCenteredString(font, title.getString(), width / 2, 30, 0xFFFFFFFF);
        super.render(g, mouseX, mouseY, partial);
    }
}
