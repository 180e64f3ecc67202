/*
 * Client screen for the atomic machine menu, with a deconstruct lane, a reconstruct lane, a paged
 * 6x3 grid of learned materials and bars for energy and Atomic Soup. Displayed values come from
 * the menu's indexed data slots (6 page, 7 and 8 lane status, 9 and 10 progress, 11 soup) and from
 * menu.machine directly. Every player action is sent to the server as an inventory button click
 * with a numeric id: 1 and 2 toggle the lanes, 4 and 5 turn the grid page forward and back, and
 * 100 and up select a grid cell. renderBg draws the panels, then renderFitted relabels the run
 * buttons and draws tooltips over the result.
 */
package dev.telsaria.client;

import dev.telsaria.AtomicState;
import dev.telsaria.Config;
import dev.telsaria.FactoryMenu;
import dev.telsaria.TelsaRia;
import dev.telsaria.Liquids;
import dev.telsaria.Theme;

import java.util.List;
import java.util.Locale;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

final class AtomicScreen extends FittedContainerScreen<FactoryMenu> {
    private static final int INK = 0xFF292238;
    /**
     * The run buttons are kept so their text can be rewritten each frame from the lane status.
     */
    private Button inputRun;
    private Button outputRun;

    AtomicScreen(FactoryMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        imageWidth = 380;
        // The panel height follows the menu's player-inventory offset, leaving 82 pixels for the
        // inventory below.
        imageHeight = menu.inventoryY + 82;
        inventoryLabelX = 109;
        inventoryLabelY = menu.inventoryY - 11;
    }

    private void action(int id) {
        // gameMode is null when there is no connection, and then the click is dropped.
        if (minecraft.gameMode != null) minecraft.gameMode.handleInventoryButtonClick(menu.containerId, id);
    }

    @Override protected void init() {
        super.init();
        // These are built with empty text because renderFitted sets "Resume" or "Pause" before
        // every draw.
        inputRun = addRenderableWidget(Button.builder(Component.empty(), b -> action(1)).bounds(leftPos + 168, topPos + 54, 60, 16).build());
        outputRun = addRenderableWidget(Button.builder(Component.empty(), b -> action(2)).bounds(leftPos + 168, topPos + 109, 60, 16).build());
        // "<" sends 5 and ">" sends 4, the same ids the scroll wheel sends over the grid.
        addRenderableWidget(Button.builder(Component.literal("<"), b -> action(5)).bounds(leftPos + 252, topPos + 140, 19, 16).build());
        addRenderableWidget(Button.builder(Component.literal(">"), b -> action(4)).bounds(leftPos + 344, topPos + 140, 19, 16).build());
    }

    private void text(GuiGraphics g, String value, int x, int y, int colour) {
        g.drawString(font, value, leftPos + x, topPos + y, colour, false);
    }

    private void well(GuiGraphics g, int x, int y, int width, int height, int colour) {
        g.fill(leftPos + x, topPos + y, leftPos + x + width, topPos + y + height, Theme.border());
        g.fill(leftPos + x + 1, topPos + y + 1, leftPos + x + width - 1, topPos + y + height - 1, colour);
    }

    private void bar(GuiGraphics g, int x, int y, int width, int height, int value, int maximum, int colour) {
        well(g, x, y, width, height, Theme.slot());
        // The fill spans the width-2 interior, with value clamped to maximum and a divisor of at
        // least 1; width 73, value 50 and maximum 100 give 71*50/100 = 35 pixels, computed in long
        // to avoid overflow.
        int filled = (int) ((width - 2L) * Math.min(value, maximum) / Math.max(1, maximum));
        g.fill(leftPos + x + 1, topPos + y + 1, leftPos + x + 1 + filled, topPos + y + height - 1, colour);
    }

    private void lane(GuiGraphics g, boolean output, int y) {
        // The lane's data slot value is used directly as an index into Status.values().
        AtomicState.Status status = AtomicState.Status.values()[menu.value(output ? 8 : 7)];
        text(g, output ? "Reconstruct" : "Deconstruct", 18, y - 15, INK);
        g.renderFakeItem(new ItemStack(Liquids.SOUP_BUCKET.get()), leftPos + (output ? 18 : 64), topPos + y);
        text(g, "\u2192", 44, y + 4, INK);
        // The reconstruct lane shows the selected learned material, and the deconstruct lane shows
        // whatever sits in machine slot 1.
        ItemStack focus = output ? menu.machine.atomic.selectedStack() : menu.machine.items.getStackInSlot(1);
        int unit = AtomicState.value(focus);
        if (unit > 0) text(g, (output ? "" : "+") + unit + " mB per item", 87, y, INK);
        // Reconstruct cost scales with the item's mB value times the output FE setting, while
        // deconstruct shows the flat input FE setting; both also show the configured XP
        // alternative.
        if (unit > 0) text(g, String.format(Locale.ROOT, "%,d FE or %d XP", output ? (long) unit * Config.ATOMIC_OUTPUT_FE.get() : Config.ATOMIC_INPUT_FE.get(), Config.xp(TelsaRia.Kind.ATOMIC)), 18, y + 22, INK);
        text(g, status.label, 87, y + 13, status == AtomicState.Status.RUNNING ? 0xFF325E3C : 0xFF57456A);
        // The preview appears only while output slot 2 is empty and a material is selected; it is
        // translated forward 160 in z so the tint and outline cover the rendered item.
        boolean ghost = output && !focus.isEmpty() && menu.getSlot(2).getItem().isEmpty();
        if (ghost) {
            int x = leftPos + 64;
            int py = topPos + y;
            g.renderFakeItem(focus, x, py);
            g.pose().pushPose();
            g.pose().translate(0F, 0F, 160F);
            g.fill(x, py, x + 16, py + 16, 0x88C7A8E8);
            g.renderOutline(x - 1, py - 1, 18, 18, 0xFF8958AD);
            g.pose().popPose();
        }
        // The progress value is read against a fixed maximum of 100.
        if (status == AtomicState.Status.RUNNING) bar(g, 155, y + 25, 73, 5, menu.value(output ? 10 : 9), 100, 0xFF608F69);
    }

    @Override protected void renderBg(GuiGraphics g, float partial, int mouseX, int mouseY) {
        well(g, 0, 0, imageWidth, imageHeight, Theme.panel());
        well(g, 10, 49, 225, 54, Theme.panel());
        well(g, 10, 104, 225, 54, Theme.panel());
        well(g, 244, 49, 126, 113, Theme.panel());
        for (Slot slot : menu.slots) well(g, slot.x - 1, slot.y - 1, 18, 18, Theme.slot());

        int energy = menu.storedEnergy();
        int storage = menu.machine.energy.getMaxEnergyStored();
        text(g, "Power buffer", 36, 24, INK);
        String charge = String.format(Locale.ROOT, "%,d / %,d FE", energy, storage);
        text(g, charge, 365 - font.width(charge), 24, INK);
        bar(g, 36, 35, 329, 6, energy, storage, 0xFF8869A9);

        lane(g, false, 71);
        lane(g, true, 126);

        AtomicState state = menu.machine.atomic;
        text(g, "Learned materials", 252, 55, INK);
        for (int index = 0; index < 18; index++) {
            // Cells map to page*18 + index with 6 columns; on page 1, cell 7 is entry 25, drawn in
            // column 1, row 1 at (270, 86).
            int learnedIndex = menu.value(6) * 18 + index;
            int x = 252 + index % 6 * 18;
            int y = 68 + index / 6 * 18;
            well(g, x - 1, y - 1, 18, 18, Theme.slot());
            if (learnedIndex < state.learned.size()) {
                String id = state.learned.get(learnedIndex);
                g.renderFakeItem(new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(id))), leftPos + x, topPos + y);
                if (id.equals(state.selected)) g.renderOutline(leftPos + x - 1, topPos + y - 1, 18, 18, 0xFFB56CE4);
            }
        }
        ItemStack selected = state.selectedStack();
        text(g, font.plainSubstrByWidth(selected.isEmpty() ? "Select an output" : "Selected: " + selected.getHoverName().getString(), 111), 252, 125, 0xFF624177);
        // Page count rounds up with a minimum of 1: 19 learned entries give (19+17)/18 = 2 pages.
        g.drawCenteredString(font, (menu.value(6) + 1) + " / " + Math.max(1, (state.learned.size() + 17) / 18), leftPos + 307, topPos + 144, INK);

        int soup = menu.value(11);
        int capacity = menu.machine.fluid.getCapacity();
        text(g, "Atomic Soup", 10, 172, INK);
        String tank = String.format(Locale.ROOT, "%,d / %,d mB", soup, capacity);
        text(g, tank, 370 - font.width(tank), 172, INK);
        bar(g, 10, 183, 360, 6, soup, capacity, 0xFFA26DC7);
    }

    @Override protected void renderFitted(GuiGraphics g, int mouseX, int mouseY, float partial) {
        // A lane whose status slot reads 0 gets "Resume"; any other value gets "Pause".
        inputRun.setMessage(Component.literal(menu.value(7) == 0 ? "Resume" : "Pause"));
        outputRun.setMessage(Component.literal(menu.value(8) == 0 ? "Resume" : "Pause"));
        super.renderFitted(g, mouseX, mouseY, partial);
        renderTooltip(g, mouseX, mouseY);
        int learnedIndex = learnedIndex(mouseX, mouseY);
        List<String> learned = menu.machine.atomic.learned;
        if (learnedIndex >= 0 && learnedIndex < learned.size()) {
            g.renderTooltip(font, new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(learned.get(learnedIndex)))), mouseX, mouseY);
        } else if (mouseX >= leftPos + 63 && mouseX < leftPos + 81 && mouseY >= topPos + 125 && mouseY < topPos + 143 && menu.getSlot(2).getItem().isEmpty() && !menu.machine.atomic.selectedStack().isEmpty()) {
            g.renderTooltip(font, Component.literal("Preview: " + menu.machine.atomic.selectedStack().getHoverName().getString()), mouseX, mouseY);
        }
    }

    /**
     * The grid covers 108 by 54 pixels (6 by 3 cells of 18); a mouse at (+290, +100) on page 0
     * gives row 32/18 = 1 and column 38/18 = 2, so entry 8.
     */
    private int learnedIndex(double mouseX, double mouseY) {
        if (mouseX < leftPos + 252 || mouseX >= leftPos + 360 || mouseY < topPos + 68 || mouseY >= topPos + 122) return -1;
        return menu.value(6) * 18 + (int) (mouseY - topPos - 68) / 18 * 6 + (int) (mouseX - leftPos - 252) / 18;
    }

    @Override protected boolean mouseClickedFitted(double mouseX, double mouseY, int button) {
        int index = learnedIndex(mouseX, mouseY);
        if (button == 0 && index >= 0 && index < menu.machine.atomic.learned.size()) {
            // Only the position within the current page is sent, so entry 25 is sent as 100 + 7 =
            // 107.
            action(100 + index % 18);
            return true;
        }
        return super.mouseClickedFitted(mouseX, mouseY, button);
    }

    @Override protected boolean mouseScrolledFitted(double x, double y, double horizontal, double vertical) {
        // Scrolling anywhere over the learned panel turns pages: scrolling down sends 4 like ">",
        // and scrolling up sends 5 like "<".
        if (x >= leftPos + 252 && x < leftPos + 360 && y >= topPos + 49 && y < topPos + 162) {
            action(vertical < 0 ? 4 : 5);
            return true;
        }
        return super.mouseScrolledFitted(x, y, horizontal, vertical);
    }
}
