/*
 * Config spec for the machines: atomic value entries as id=amount strings, atomic cycle length and
 * FE rates, and the chunk loader interval. Per-kind XP and energy costs are fixed in code, outside
 * the spec.
 */
package dev.telsaria;

import java.util.List;

import net.neoforged.neoforge.common.ModConfigSpec;

public final class Config {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
    /**
     * The validator accepts any string; the id=amount form is not checked here.
     */
    static final ModConfigSpec.ConfigValue<List<? extends String>> ATOMIC_VALUES = BUILDER.defineList("atomicValues", List.of("minecraft:glowstone_dust=32",
            "minecraft:glowstone=128", "minecraft:redstone=16", "minecraft:coal=8", "minecraft:iron_ingot=64", "minecraft:diamond=512"), entry -> entry instanceof String);
    public static final ModConfigSpec.IntValue ATOMIC_TICKS = BUILDER.defineInRange("atomicTicks", 200, 1, 72_000),
            ATOMIC_INPUT_FE = BUILDER.defineInRange("atomicInputFe", 100, 0, 1_000_000),
            ATOMIC_OUTPUT_FE = BUILDER.defineInRange("atomicOutputFe", 10, 0, 10_000),
            CHUNK_INTERVAL = BUILDER.defineInRange("chunkInterval", 1200, 20, 72_000);
    static final ModConfigSpec SPEC = BUILDER.build();

    /**
     * The XP price used when FE runs short: 4 points for the atomic machine, 2 for the chunk
     * loader, 0 otherwise.
     */
    public static int xp(TelsaRia.Kind kind) { return switch (kind) { case ATOMIC -> 4; case CHUNK_LOADER -> 2; default -> 0; }; }

    /**
     * Only the chunk loader has an energy value, 2000; every other kind gets 0.
     */
    static int energy(TelsaRia.Kind kind) { return kind == TelsaRia.Kind.CHUNK_LOADER ? 2000 : 0; }
}
