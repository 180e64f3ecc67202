// Stand-in for the game's MutableComponent: literal text or a translation key with %s arguments.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public final class MutableComponent implements Component {
    private final String text;
    private final Object[] args;
    public ChatFormatting style;

    MutableComponent(String text, Object[] args) { this.text = text; this.args = args; }

    public MutableComponent withStyle(ChatFormatting style) { this.style = style; return this; }

    @Override public String getString() {
        if (args == null) return text;
        Object[] values = new Object[args.length];
        for (int i = 0; i < args.length; i++) values[i] = args[i] instanceof Component c ? c.getString() : args[i];
        return String.format(Language.getInstance().getOrDefault(text), values);
    }

    @Override public String toString() { return getString(); }
}
