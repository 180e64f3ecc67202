/*
 * Builds the mod's config spec: four feature switches, a level cap, a mining boost, and flight
 * speed and interval settings for each of four tiers, each with a default and an allowed range.
 */
package dev.meltavex;

import net.neoforged.neoforge.common.ModConfigSpec;

public final class Config {
    private static final ModConfigSpec.Builder B = new ModConfigSpec.Builder();
    public static final ModConfigSpec.BooleanValue TOOLS = B.define("tools", true), ARMOR = B.define("armor", true), SHIELDS = B.define("shields", true), FLIGHT = B.define("flight", true);
    public static final ModConfigSpec.IntValue MAX_LEVEL = B.defineInRange("maxLevel", 30, 20, 1000);
    public static final ModConfigSpec.DoubleValue MINING_BOOST = B.defineInRange("miningBoost", 0.02, 0, 1);
    public static final ModConfigSpec.DoubleValue[] FLIGHT_SPEED = new ModConfigSpec.DoubleValue[4];
    public static final ModConfigSpec.IntValue[] FLIGHT_INTERVAL = new ModConfigSpec.IntValue[4];

    static {
        for (int t = 0; t < 4; t++) {
            // t is zero-based but names count from 1, so FLIGHT_SPEED[0] is flightSpeedTier1 with
            // default 0.05.
            FLIGHT_SPEED[t] = B.defineInRange("flightSpeedTier" + (t + 1), new double[] {0.05, 0.065, 0.08, 0.1}[t], 0.01, 0.5);
            FLIGHT_INTERVAL[t] = B.defineInRange("flightIntervalTier" + (t + 1), new int[] {20, 30, 40, 60}[t], 1, 72000);
        }
    }

    /**
     * Static initialisers run in source order, so SPEC is built only after the loop has defined
     * every array entry on B.
     */
    public static final ModConfigSpec SPEC = B.build();
}
