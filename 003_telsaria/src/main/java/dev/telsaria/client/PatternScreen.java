/*
 * Client screen for editing a pattern card: it changes nothing locally and instead turns each
 * control into a numbered action sent through handleInventoryButtonClick. Button 0 toggles the
 * mode, 1 is the output face and 2 is the input face. A left click on ghost cell n sends 10+n
 * (10–27), and scrolling on it sends 30+2n, plus 1 when scrolling down (30–65). Every tick the
 * button labels are re-read from menu.pattern(), so they show whatever state the menu holds.
 * cell() and renderBg use the same grid geometry and must change together.
 */
package dev.telsaria.client;

import dev.telsaria.Theme;
import dev.telsaria.crafting.Pattern;
import dev.telsaria.crafting.PatternMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/** Pattern-card interface: 3x3 input template, 3x3 output ghost, and explicit controls. */
public final class PatternScreen extends AbstractContainerScreen<PatternMenu> {
    /**
     * Kept as fields so containerTick can relabel them and toggle the face buttons each tick.
     */
    private Button mode;
    private Button inputFace;
    private Button outputFace;
    /**
     * Taller than the vanilla default panel so both 3x3 grids and the face buttons fit above the
     * player inventory, whose label moves down to y 130.
     */
    public PatternScreen(PatternMenu menu, Inventory inv, Component title) {
        super(menu, inv, title);
        this.imageHeight = 224;
        this.inventoryLabelY = 130;
    }

    @Override protected void init() {
        super.init();
        mode = addRenderableWidget(Button.builder(Component.literal("Crafting"), b -> send(0))
                .bounds(leftPos + 8, topPos + 18, 70, 18).build());
        inputFace = addRenderableWidget(Button.builder(Component.literal("Input ↑"), b -> send(2))
                .bounds(leftPos + 8, topPos + 108, 76, 18).build());
        outputFace = addRenderableWidget(Button.builder(Component.literal("Output ↓"), b -> send(1))
                .bounds(leftPos + 90, topPos + 108, 78, 18).build());
        mode.setTooltip(Tooltip.create(Component.literal("Switch crafting or manual processing. Shift-use the card on a machine to bind its input face.")));
    }

    /**
     * Ids reach the menu as container button clicks; without a game mode the click is silently
     * dropped.
     */
    private void send(int action) {
        if (minecraft.gameMode != null) minecraft.gameMode.handleInventoryButtonClick(menu.containerId, action);
    }

    @Override protected void containerTick() {
        super.containerTick();
        Pattern p = menu.pattern();
        mode.setMessage(Component.literal(p.manual ? "Processing" : "Crafting"));
        inputFace.setMessage(Component.literal("In: " + p.inputSide.getName()));
        outputFace.setMessage(Component.literal("Out: " + p.outputSide.getName()));
        // Face buttons stay visible in crafting mode but only become clickable in manual
        // processing mode.
        inputFace.active = outputFace.active = p.manual;
    }

    /**
     * Maps a screen point to ghost cell 0–8 (inputs, x 8–61) or 9–17 (outputs, x 108–161), rows y
     * 48–101, else -1; local (30,70) gives 1 + 1*3 = 4, and (130,50) gives 9 + 1 = 10.
     */
    private int cell(double x, double y) {
        int localX = (int) x - leftPos, localY = (int) y - topPos;
        if (localY < 48 || localY >= 102) return -1;
        if (localX >= 8 && localX < 62) return (localX - 8) / 18 + ((localY - 48) / 18) * 3;
        if (localX >= 108 && localX < 162) return 9 + (localX - 108) / 18 + ((localY - 48) / 18) * 3;
        return -1;
    }

    @Override public boolean mouseClicked(double x, double y, int button) {
        int n = cell(x, y); if (n >= 0 && button == 0) { send(10 + n); return true; } return super.mouseClicked(x, y, button);
    }
    @Override public boolean mouseScrolled(double x, double y, double horizontal, double vertical) {
        // Scrolling up on cell 4 sends 38 and scrolling down sends 39, so the server can tell
        // direction from parity.
        int n = cell(x, y); if (n >= 0) { send(30 + n * 2 + (vertical < 0 ? 1 : 0)); return true; }
        return super.mouseScrolled(x, y, horizontal, vertical);
    }

    @Override protected void renderBg(GuiGraphics g, float partial, int mx, int my) {
        g.fill(leftPos, topPos, leftPos + 176, topPos + 224, Theme.frame());
        g.fill(leftPos + 2, topPos + 2, leftPos + 174, topPos + 222, Theme.panel());
        for (Slot slot : menu.slots) {
            int x = leftPos + slot.x, y = topPos + slot.y;
            g.fill(x - 1, y - 1, x + 17, y + 17, Theme.border());
            g.fill(x, y, x + 16, y + 16, Theme.slot());
        }
        g.drawString(font, "Inputs", leftPos + 8, topPos + 38, 0xFF25212D, false);
        g.drawString(font, "Outputs", leftPos + 108, topPos + 38, 0xFF25212D, false);
        Pattern p = menu.pattern();
        for (int n = 0; n < 18; n++) {
            // Same 18 px grid as cell(): n < 9 draws the input grid, and n % 9 picks the row and
            // column inside each grid.
            int x = leftPos + (n < 9 ? 8 : 108) + (n % 3) * 18, y = topPos + 48 + ((n % 9) / 3) * 18;
            g.fill(x - 1, y - 1, x + 17, y + 17, Theme.border()); g.fill(x, y, x + 16, y + 16, Theme.slot());
            ItemStack stack = (n < 9 ? p.inputs : p.outputs).get(n % 9);
            // renderFakeItem draws the template stack without any backing slot, which keeps these
            // cells display-only.
            g.renderFakeItem(stack, x, y); g.renderItemDecorations(font, stack, x, y);
        }
        g.drawString(font, "→", leftPos + 82, topPos + 69, Theme.frame(), false);
    }

    /**
     * Tooltips are drawn after everything else so hovered real slots show their item on top.
     */
    @Override public void render(GuiGraphics g, int x, int y, float partial) { super.render(g, x, y, partial); renderTooltip(g, x, y); }
}
