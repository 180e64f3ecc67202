// Stand-in for the game's GuiGraphics: records each draw call as a line of text.
package net.minecraft.client.gui;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.item.*;
public class GuiGraphics {
	public List<String> drawn = new ArrayList<>();
	PoseStack pose = new PoseStack();
	public PoseStack pose() { return pose; }
	public void drawString(Font font, String text, int x, int y, int colour, boolean shadow) { drawn.add("text " + text + " " + x + "," + y + " " + Integer.toHexString(colour)); }
	public void drawCenteredString(Font font, String text, int x, int y, int colour) { drawString(font, text, x - font.width(text) / 2, y, colour, true); }
	public void fill(int x1, int y1, int x2, int y2, int colour) { drawn.add("fill " + x1 + "," + y1 + "," + x2 + "," + y2 + " " + Integer.toHexString(colour)); }
	public void renderOutline(int x, int y, int width, int height, int colour) { drawn.add("outline " + x + "," + y + "," + width + "," + height); }
	public void renderItem(ItemStack stack, int x, int y) { if (!stack.isEmpty()) drawn.add("item " + BuiltInRegistries.ITEM.getKey(stack.getItem()) + " " + x + "," + y); }
	public void renderFakeItem(ItemStack stack, int x, int y) { renderItem(stack, x, y); }
	/**
	 * Draws nothing in this stub, unlike the game's GuiGraphics, which draws the stack count and
	 * durability bar.
	 */
	public void renderItemDecorations(Font font, ItemStack stack, int x, int y) { }
	public void renderTooltip(Font font, ItemStack stack, int x, int y) { renderTooltip(font, stack.getHoverName(), x, y); }
	public void renderTooltip(Font font, Component text, int x, int y) { drawn.add("tooltip " + text.getString()); }
	public void renderTooltip(Font font, List<String> lines, int x, int y) { drawn.add("tooltip " + String.join(" ", lines)); }
}
