// Stand-in for the game.
package net.minecraft;
public enum ChatFormatting { GRAY, RED, LIGHT_PURPLE }
