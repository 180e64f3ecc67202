// Stand-in for the game.
package net.minecraft.client.gui.components;
import net.minecraft.network.chat.*;
public class Button extends AbstractWidget {
	OnPress onPress;
	Button(int x, int y, int width, int height, Component message, OnPress onPress) { super(x, y, width, height, message); this.onPress = onPress; }
	public static Builder builder(Component message, OnPress onPress) { return new Builder(message, onPress, 0, 0, 0, 0); }
	/**
	 * Presses without the click sound the game's widget plays.
	 */
	public boolean mouseClicked(double mx, double my, int button) { if (!active || button != 0 || !isMouseOver(mx, my)) return false; onPress.onPress(this); return true; }
	public interface OnPress { void onPress(Button button); }
	public record Builder(Component message, OnPress onPress, int x, int y, int width, int height) {
		public Builder bounds(int x, int y, int width, int height) { return new Builder(message, onPress, x, y, width, height); }
		public Button build() { return new Button(x, y, width, height, message, onPress); }
	}
}
