package dev.telsaria;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

// With no claims in the game, spawn protection decides use, and loading needs a known owner.
public final class Access {
    /**
     * Any known owner may load. The level and both positions do not change the result.
     */
    static boolean loading(UUID owner, ServerLevel level, BlockPos machine, BlockPos sample) { return owner != null; }

    /**
     * Defers to the game's own interaction check, which covers spawn protection.
     */
    public static boolean mayUse(ServerPlayer player, ServerLevel level, BlockPos pos) { return level.mayInteract(player, pos); }
}
