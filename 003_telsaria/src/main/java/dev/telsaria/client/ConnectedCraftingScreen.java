/*
 * Crafting screen that doubles to 352 pixels wide when the window is at least 368 wide, adding a
 * connected storage panel with a search box and page buttons. Search filtering runs on the client
 * through menu.clientFilter, on every edit and again every 10 ticks. Paging is done locally while
 * a search is active, and otherwise sent to the server as button click 0 or 1. Unless the
 * recipe_tree mod is loaded, a "Recipes" button swaps to a vanilla CraftingScreen built on the
 * same menu.
 */
package dev.telsaria.client;

import com.mojang.blaze3d.platform.InputConstants;

import dev.telsaria.ConnectedCraftingMenu;
import dev.telsaria.Theme;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.CraftingScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.inventory.Slot;
import net.neoforged.fml.ModList;

public final class ConnectedCraftingScreen extends AbstractContainerScreen<ConnectedCraftingMenu> {
    private EditBox search;
    private int refresh;

    public ConnectedCraftingScreen(ConnectedCraftingMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        this.imageHeight = 190;
        this.inventoryLabelY = 73;
    }

    @Override protected void init() {
        // init runs again on every resize, so the old box is dropped and the storage panel is
        // rebuilt only if the new width still allows it.
        search = null;
        // The width must be set before super.init, which centres the panel using imageWidth.
        imageWidth = width >= 368 ? 352 : 176;
        menu.storageVisible = imageWidth > 176;
        super.init();
        if (!ModList.get().isLoaded("recipe_tree")) {
            // The cast requires the menu to be a CraftingMenu.
            addRenderableWidget(Button.builder(Component.literal("Recipes"), button ->
                    minecraft.setScreen(new CraftingScreen((CraftingMenu) menu, minecraft.player.getInventory(), title)))
                    .bounds(leftPos + 100, topPos + 56, 68, 16).build());
        }

        if (menu.storageVisible) {
            search = new EditBox(font, leftPos + 184, topPos + 19, 162, 16, Component.literal("Search storage"));
            // The query is kept on the menu, so the typed text survives a resize.
            search.setValue(menu.search);
            search.setResponder(query -> {
                // Any edit returns to the first page before refiltering.
                menu.page = 0;
                menu.clientFilter(query);
            });
            addRenderableWidget(search);
            // The restored query is applied at once instead of waiting for the next tick.
            menu.clientFilter(search.getValue());

            addRenderableWidget(Button.builder(Component.literal("<"), button -> turn(0)).bounds(leftPos + 184, topPos + 162, 26, 20).build());
            addRenderableWidget(Button.builder(Component.literal(">"), button -> turn(1)).bounds(leftPos + 320, topPos + 162, 26, 20).build());
        }
    }

    @Override protected void containerTick() {
        super.containerTick();
        // The current query is reapplied every 10 ticks, so the filtered list keeps tracking the
        // menu's contents.
        if (search != null && ++refresh % 10 == 0) menu.clientFilter(search.getValue());
    }

    @Override public boolean mouseClicked(double x, double y, int button) {
        if (search != null) {
            // A click on the box focuses it, and a click anywhere else clears focus.
            search.setFocused(search.isMouseOver(x, y));
        }
        return super.mouseClicked(x, y, button);
    }

    @Override public boolean keyPressed(int key, int scan, int mods) {
        if (search != null && search.isFocused()) {
            if (search.keyPressed(key, scan, mods)) return true;
            // While typing, only Escape reaches the screen; other keys are swallowed
            return key != InputConstants.KEY_ESCAPE || super.keyPressed(key, scan, mods);
        }
        return super.keyPressed(key, scan, mods);
    }

    private void turn(int direction) {
        if (!menu.search.isBlank()) {
            // floorMod wraps in both directions: going back from page 0 out of 3 lands on page 2.
            menu.page = Math.floorMod(menu.page + (direction == 0 ? -1 : 1), menu.pages());
            return;
        }
        // With no search text, paging goes to the server as button 0 for back and 1 for forward.
        if (minecraft.gameMode != null) minecraft.gameMode.handleInventoryButtonClick(menu.containerId, direction);
    }

    @Override protected void renderBg(GuiGraphics graphics, float partial, int mouseX, int mouseY) {
        graphics.fill(leftPos, topPos, leftPos + imageWidth, topPos + imageHeight, Theme.frame());
        graphics.fill(leftPos + 2, topPos + 2, leftPos + imageWidth - 2, topPos + imageHeight - 2, Theme.panel());

        for (Slot slot : menu.slots) {
            // Inactive slots get no background, so hidden slots leave no empty frames.
            if (!slot.isActive()) continue;
            int x = leftPos + slot.x;
            int y = topPos + slot.y;
            graphics.fill(x - 1, y - 1, x + 17, y + 17, Theme.border());
            graphics.fill(x, y, x + 16, y + 16, Theme.slot());
        }
        graphics.drawString(font, "➜", leftPos + 101, topPos + 38, 0xFF3D3545, false);

        if (menu.storageVisible) {
            graphics.drawString(font, "Connected storage", leftPos + 184, topPos + 7, 0xFF25212D, false);
            // The page number is shown 1-based and centred on x 264, between the two page buttons.
            String pages = menu.page + 1 + " / " + menu.pages();
            graphics.drawString(font, pages, leftPos + 264 - font.width(pages) / 2, topPos + 168, 0xFF25212D, false);
        }
    }

    @Override public void render(GuiGraphics graphics, int mouseX, int mouseY, float partial) {
        super.render(graphics, mouseX, mouseY, partial);
        renderTooltip(graphics, mouseX, mouseY);
    }
}
