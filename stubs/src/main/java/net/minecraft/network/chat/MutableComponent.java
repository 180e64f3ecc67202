// Stand-in for the game.
package net.minecraft.network.chat;
import java.util.stream.*;
import net.minecraft.*;
import net.minecraft.locale.*;
public class MutableComponent implements Component {
	String text;
	Object[] args;
	ChatFormatting style;
	MutableComponent(String text, Object[] args) { this.text = text; this.args = args; }
	/**
	 * Replaces any earlier style; the game merges them.
	 */
	public MutableComponent withStyle(ChatFormatting style) { this.style = style; return this; }
	public String getString() { return args == null ? text : String.format(Language.getInstance().getOrDefault(text), Stream.of(args).map(arg -> arg instanceof Component c ? c.getString() : arg).toArray()); }
	public String toString() { return getString(); }
}
