/*
 * Gathers blocks for area mining. FACE maps player ids to a face. queue adds the 3x3 square lying
 * across that face around a mined block, and flush breaks each queued block the holder's main-hand
 * item may harvest, then empties the queue.
 */
package dev.meltavex;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;

public final class Mining {
    public static final Map<UUID, Direction> FACE = new HashMap<>();
    private static final Map<BlockPos, ServerPlayer> QUEUE = new HashMap<>();

    // Blocks already queued (those flush breaks) queue no more.
    static void queue(ServerPlayer player, BlockPos center) {
        Direction face = FACE.get(player.getUUID());
        // Nothing is queued for a player without a recorded face.
        if (face == null || QUEUE.containsKey(center)) return;
        for (int x = -1; x <= 1; x++) for (int y = -1; y <= 1; y++) for (int z = -1; z <= 1; z++) {
            // Keeps offsets whose dot product with the face's step vector is zero; for NORTH
            // (0,0,-1) that means z = 0, giving nine positions including the centre. The first
            // player to queue a position keeps it.
            if (x * face.getStepX() + y * face.getStepY() + z * face.getStepZ() == 0) QUEUE.putIfAbsent(center.offset(x, y, z), player);
        }
    }

    public static void flush() {
        // The harvest check uses the block and hand item at flush time, so blocks the tool cannot
        // harvest, such as bedrock, stay.
        QUEUE.forEach((pos, player) -> { if (player.getMainHandItem().isCorrectToolForDrops(player.level().getBlockState(pos))) player.gameMode.destroyBlock(pos); });
        QUEUE.clear();
    }

    /**
     * Drops one player's pending blocks and recorded face.
     */
    public static void clear(ServerPlayer player) { QUEUE.values().removeIf(player::equals); FACE.remove(player.getUUID()); }

    public static void clear() { QUEUE.clear(); FACE.clear(); }
}
