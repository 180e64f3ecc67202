// Stand-in for the game's GuiGraphics: records what it is asked to draw instead of drawing it.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class GuiGraphics {
    /** One line per call, such as "text Proceed 10,20 ffffffff". */
    public final List<String> drawn = new ArrayList<>();

    public int drawString(Font font, String text, int x, int y, int colour, boolean shadow) {
        drawn.add("text " + text + " " + x + "," + y + " " + Integer.toHexString(colour));
        return x + font.width(text);
    }
    public void drawCenteredString(Font font, String text, int x, int y, int colour) {
        drawString(font, text, x - font.width(text) / 2, y, colour, true);
    }
    public void fill(int x1, int y1, int x2, int y2, int colour) {
        drawn.add("fill " + x1 + "," + y1 + "," + x2 + "," + y2 + " " + Integer.toHexString(colour));
    }
}
