// Stand-in for the game's EditBox: holds its text, takes no typing.
package net.minecraft.client.gui.components;
import java.util.function.*;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;
public class EditBox extends AbstractWidget {
	Consumer<String> responder = text -> { };
	boolean focused;
	public EditBox(Font font, int x, int y, int width, int height, Component message) { super(x, y, width, height, Component.empty()); }
	public String getValue() { return message.getString(); }
	public void setValue(String text) { message = Component.literal(text); responder.accept(text); }
	public void setResponder(Consumer<String> responder) { this.responder = responder; }
	public boolean isFocused() { return focused; }
	public void setFocused(boolean focused) { this.focused = focused; }
	/**
	 * Takes no keys in this stub, unlike the game's EditBox, which edits its text.
	 */
	public boolean keyPressed(int key, int scan, int modifiers) { return false; }
}
