/*
 * Turns a player's level and progress into total experience points with the game's three-band
 * formula (level 20 gives 550), and spends points by giving negative experience.
 */
package dev.meltavex;

import net.minecraft.server.level.ServerPlayer;

public final class Power {
    public static int points(ServerPlayer p) {
        long l = p.experienceLevel;
        long base = l <= 16 ? l * l + 6 * l : l <= 31 ? (5 * l * l - 81 * l) / 2 + 360 : (9 * l * l - 325 * l) / 2 + 2220;
        return (int) (base + (long) (p.experienceProgress * p.getXpNeededForNextLevel()));
    }

    public static void spend(ServerPlayer p, int n) { p.giveExperiencePoints(-n); }
}
