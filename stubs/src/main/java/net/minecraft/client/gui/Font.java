// Stand-in for the game's Font: every character is 6 pixels wide, no line wraps.
package net.minecraft.client.gui;
import java.util.*;
import net.minecraft.network.chat.*;
public class Font {
	public int width(String text) { return text.length() * 6; }
	public String plainSubstrByWidth(String text, int width) { return text.substring(0, Math.min(text.length(), width / 6)); }
	public List<String> split(Component text, int width) { return List.of(text.getString()); }
}
