// Stand-in for the game.
package net.minecraft.world.level;

/**
 * No ADVENTURE here, unlike the game.
 */
public enum GameType { SURVIVAL, CREATIVE, SPECTATOR }
