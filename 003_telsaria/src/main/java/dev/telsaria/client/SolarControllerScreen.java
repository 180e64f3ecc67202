/*
 * Client dashboard for a solar farm controller, drawn entirely from integers synced through
 * menu.value(i). Indices 8–9 and 10–11 are split 32-bit numbers, 12 release, 13 formed, 14 sun
 * power, 15 integrity, 16 heat in tenths of a percent, 17 receiving faces, 18–19 accepted and
 * released FE/t, and 20 dormant. renderBg paints the status card and two gauge cards, and
 * renderFitted adds region-based explanatory tooltips laid over the same coordinates.
 */
package dev.telsaria.client;

import dev.telsaria.FactoryMenu;
import dev.telsaria.Theme;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;

/** Farm dashboard: status, active tuning and inventory are kept in separate instrument cards. */
final class SolarControllerScreen extends FittedContainerScreen<FactoryMenu> {
    private static final int INK = 0xFF30243B;

    SolarControllerScreen(FactoryMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        this.imageWidth = 230;
        this.imageHeight = menu.inventoryY + 82;
        this.inventoryLabelX = 35;
        this.inventoryLabelY = menu.inventoryY - 11;
    }

    private int value(int i) { return menu.value(i); }
    private void write(GuiGraphics g, String s, int x, int y, int color) {
        g.drawString(font, s, leftPos + x, topPos + y, color, false);
    }
    /**
     * One-pixel border in Theme.border with the given inner fill; every panel and slot frame uses
     * it.
     */
    private void card(GuiGraphics g, int x, int y, int w, int h, int fill) {
        g.fill(leftPos + x, topPos + y, leftPos + x + w, topPos + y + h, Theme.border());
        g.fill(leftPos + x + 1, topPos + y + 1, leftPos + x + w - 1, topPos + y + h - 1, fill);
    }
    private void gauge(GuiGraphics g, int y, String label, int value, int max, int color) {
        write(g, label, 14, y, INK);
        card(g, 14, y + 10, 90, 6, Theme.slot());
        // The bar is 88 px wide inside a 90 px card; the value is clamped to 0..max and multiplied
        // as long before dividing, so heat 500 of 1000 fills 44 px.
        int filled = (int) (88L * Math.clamp(value, 0, max) / max);
        g.fill(leftPos + 15, topPos + y + 11, leftPos + 15 + filled, topPos + y + 15, color);
    }

    @Override protected void renderBg(GuiGraphics g, float partial, int mouseX, int mouseY) {
        card(g, 0, 0, imageWidth, imageHeight, Theme.panel());
        for (Slot slot : menu.slots) card(g, slot.x - 1, slot.y - 1, 18, 18, Theme.slot());
        boolean formed = value(13) != 0;
        // Heat 750 is the 75% shown by the heat label, and it turns the status card and heat bar
        // red.
        boolean hot = value(16) >= 750;
        boolean dormant = value(20) != 0;
        // The first matching condition wins: not formed, then overheating, then dormant, then zero
        // sun power, then release 0, otherwise running.
        String state = !formed ? "Not formed" : hot ? "Formed / Overheating" : dormant ? "Formed / Dormant"
                : value(14) == 0 ? "Formed / Empty shield" : value(12) == 0 ? "Formed / Release closed" : "Formed / Running";
        card(g, 8, 20, 214, 37, hot ? 0xFFEFC2B1 : Theme.panel());
        write(g, state, 14, 24, hot ? 0xFF8E331E : INK);
        write(g, hot ? "Receivers cannot accept released power" : !formed ? "Enclose the shield with harvesters" :
                "Accepted / released power", 14, 34, INK);
        write(g, value(18) + " / " + value(19) + " FE/t", 14, 45, INK);
        // The high half is shifted up and the low half masked to 16 bits so a sign-extended low
        // value cannot smear ones into the top; high 1 and low 0x86A0 give 100000 s, shown as
        // 1666m 40s. A negative total shows as unavailable.
        int seconds = value(11) << 16 | (value(10) & 0xFFFF);
        write(g, seconds < 0 ? "Runtime unavailable" : "Runtime " + (seconds / 60) + "m " + (seconds % 60) + "s", 113, 45, INK);
        card(g, 8, 63, 103, 72, Theme.panel()); card(g, 118, 63, 104, 72, Theme.panel());
        write(g, "Shield & Soup", 14, 68, INK); write(g, "Sun & Power", 124, 68, INK);
        gauge(g, 80, "Heat " + (value(16) / 10) + "%", value(16), 1000, hot ? 0xFFD94831 : 0xFFDE8D39);
        gauge(g, 97, "Integrity " + (formed ? value(15) + "%" : "—"), value(15), 100, 0xFF589654);
        // Same 16+16 split as the runtime; the gauge max is the controller tank's capacity.
        int soup = value(9) << 16 | (value(8) & 0xFFFF);
        gauge(g, 114, soup + " mB soup", soup, menu.machine.fluid.getCapacity(), 0xFF9B6AAF);
        write(g, "Sun power " + value(14), 124, 82, INK);
        write(g, "Release " + value(12) + " / 15", 124, 96, INK);
        write(g, value(17) + " receiving faces", 124, 110, INK);
    }

    @Override protected void renderFitted(GuiGraphics g, int x, int y, float partial) {
        super.renderFitted(g, x, y, partial); renderTooltip(g, x, y);
        // Regions are relative to the panel and match the card rows drawn in renderBg; the status
        // card splits at y 43 and then at x 110.
        int rx = x - leftPos, ry = y - topPos; String hint = null;
        if (rx >= 8 && rx < 222 && ry >= 20 && ry < 57) hint = ry < 43
            ? "A formed farm completely encloses one Solar Shield and includes at least one controller."
            : rx < 110 ? "FE received by harvesters out of FE released by the sun each tick."
            : "Estimated from pooled Atomic Soup at the current redstone release setting.";
        if (rx >= 8 && rx < 111 && ry >= 78 && ry < 134) hint = ry < 96
            ? "Heat rises when receivers are full and released power has nowhere to go."
            : ry < 113 ? "Sustained overheating damages the shield. Zero integrity releases the sun."
            : "Pipe Atomic Soup into the controller to sustain the sun.";
        if (rx >= 118 && rx < 222 && ry >= 80 && ry < 134) hint = ry < 94
            ? "Compress more lava into the shield to increase potential output."
            : ry < 109 ? "Redstone 0 closes the shield. Signal 15 releases full power."
            : "Only faces with a direct view of the sun receive power. Head-on faces collect more.";
        // Wrapped at 160 px and drawn after the normal slot tooltip.
        if (hint != null) g.renderTooltip(font, font.split(Component.literal(hint), 160), x, y);
    }
}
