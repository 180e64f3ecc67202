// Stand-in for the game.
package com.mojang.blaze3d.platform;
public class InputConstants {
	public static final int KEY_ESCAPE = 256;
}
