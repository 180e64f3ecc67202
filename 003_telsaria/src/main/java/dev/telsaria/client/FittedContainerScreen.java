/*
 * Shrinks a container screen to fit a window smaller than its image. Drawing is scaled by one
 * factor and mouse positions are divided by it. Subclasses therefore work in unscaled image
 * coordinates through the Fitted hooks, since the entry points are final.
 */
package dev.telsaria.client;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class FittedContainerScreen<T extends AbstractContainerMenu> extends AbstractContainerScreen<T> {
    private float scale = 1F;

    protected FittedContainerScreen(T menu, Inventory inventory, Component title) { super(menu, inventory, title); }

    @Override protected void init() {
        scale = Math.min(1F, Math.min((float) width / imageWidth, (float) height / imageHeight));
        super.init();
        // Recentres in scaled space after super.init. Example: a 300 by 600 window and a 380 by
        // 288 image give scale 300 / 380, so leftPos = (380 - 380) / 2 = 0 and topPos = (760 -
        // 288) / 2 = 236.
        leftPos = (int) ((width / scale - imageWidth) / 2); topPos = (int) ((height / scale - imageHeight) / 2);
    }

    @Override public final void render(GuiGraphics graphics, int mouseX, int mouseY, float partial) {
        // Pushing and popping keep the scale off anything drawn afterwards.
        graphics.pose().pushPose();
        graphics.pose().scale(scale, scale, 1F);
        renderFitted(graphics, (int) (mouseX / scale), (int) (mouseY / scale), partial);
        graphics.pose().popPose();
    }

    protected void renderFitted(GuiGraphics graphics, int mouseX, int mouseY, float partial) { super.render(graphics, mouseX, mouseY, partial); }

    @Override public final boolean mouseClicked(double mouseX, double mouseY, int button) { return mouseClickedFitted(mouseX / scale, mouseY / scale, button); }

    protected boolean mouseClickedFitted(double mouseX, double mouseY, int button) { return super.mouseClicked(mouseX, mouseY, button); }

    @Override public final boolean mouseScrolled(double mouseX, double mouseY, double horizontal, double vertical) {
        return mouseScrolledFitted(mouseX / scale, mouseY / scale, horizontal, vertical);
    }

    protected boolean mouseScrolledFitted(double mouseX, double mouseY, double horizontal, double vertical) {
        return super.mouseScrolled(mouseX, mouseY, horizontal, vertical);
    }
}
