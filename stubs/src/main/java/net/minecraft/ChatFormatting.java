// Stand-in for the game's ChatFormatting.
package net.minecraft;

public enum ChatFormatting { GRAY, RED, LIGHT_PURPLE }
