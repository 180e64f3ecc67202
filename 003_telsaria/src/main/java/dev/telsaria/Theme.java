/*
 * Fixed opaque ARGB colours for GUI borders, slots, panels and frames.
 */
package dev.telsaria;

public final class Theme {
    public static int border() { return 0xFF4B4158; }
    public static int slot() { return 0xFF9D94AB; }
    public static int panel() { return 0xFFDCD5E6; }
    public static int frame() { return 0xFF5A4A70; }
}
