/*
 * Force-loads a square of chunks around a chunk-loader machine. This happens while the machine is
 * running with an owned `PowerCrystal` in slot 0 and its upkeep is paid. `tick` charges XP and
 * energy once every `CHUNK_INTERVAL`. Every 20 ticks, staggered by block position, it rebuilds the
 * (2r+1)² area, unforces chunks that are no longer wanted and forces the rest. `tracked` holds
 * this machine's forced chunks. `ACTIVE` records, per level, the machines holding tickets, so that
 * `suspendLevel` can release them all at once. The `TICKETS` callback drops tickets for any block
 * that no longer holds a qualifying machine.
 */
package dev.telsaria;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.ChunkPos;
import net.neoforged.neoforge.common.world.chunk.TicketController;

public final class ChunkLoader {
    public static final TicketController TICKETS = new TicketController(
            TelsaRia.id("paid_chunks"),
            (level, helper) -> {
                for (BlockPos pos : helper.getBlockTickets().keySet()) {
                    if (level.getBlockEntity(pos) instanceof FactoryEntity machine
                            && machine.kind == TelsaRia.Kind.CHUNK_LOADER && machine.running
                            && machine.items.getStackInSlot(0).getItem()
                            instanceof PowerCrystal) continue;
                    helper.removeAllTickets(pos);
                }
            });
    /**
     * Weak keys let an unloaded level be collected without being removed from this map explicitly.
     */
    private static final Map<ServerLevel, Set<BlockPos>> ACTIVE = new WeakHashMap<>();

    // Releases the tickets of every machine still loading chunks in the given level.
    public static void suspendLevel(ServerLevel level) {
        // The entry is removed first, so the `release` calls below find no set to update.
        var factories = ACTIVE.remove(level);
        if (factories == null) return;
        for (BlockPos pos : factories) {
            if (level.getBlockEntity(pos) instanceof FactoryEntity machine) machine.chunkLoader.release();
        }
    }

    public final FactoryEntity machine;
    public int radius;
    public long paidUntil;
    // Chunk positions (packed as longs) currently forced by this machine.
    private final Set<Long> tracked = new HashSet<>();

    public int loadedCount() { return tracked.size(); }

    public ChunkLoader(FactoryEntity machine) {
        this.machine = machine;
    }

    /**
     * For example, radius 2 gives a width of 5, which is 25 chunks, so upkeep is 25 times the
     * per-chunk config cost.
     */
    public int areaWidth() { return radius * 2 + 1; }
    public int upkeepXp() { return areaWidth() * areaWidth() * Config.xp(machine.kind); }
    public int upkeepEnergy() { return areaWidth() * areaWidth() * Config.energy(machine.kind); }

    public boolean tick() {
        ServerLevel level = (ServerLevel) machine.getLevel();
        UUID tokenOwner = PowerCrystal.ownerId(machine.items.getStackInSlot(0));
        if (tokenOwner == null || !machine.running
                || !(machine.items.getStackInSlot(0).getItem() instanceof PowerCrystal)) {
            release();
            return false;
        }
        // Payment falls due once game time reaches `paidUntil`. A failed payment releases every
        // chunk.
        if (level.getGameTime() >= paidUntil) {
            if (!machine.payCost(upkeepXp(), upkeepEnergy(), true)) { release(); return false; }
            paidUntil = level.getGameTime() + Config.CHUNK_INTERVAL.get();
            machine.setChanged();
        }
        // Adding the packed block position spreads the refreshes of different machines across the
        // 20-tick cycle. An empty `tracked` set forces an immediate refresh, for example right
        // after a release.
        if (Math.floorMod(level.getGameTime() + machine.getBlockPos().asLong(), 20) == 0 || tracked.isEmpty()) {
            HashSet<Long> desired = new HashSet<>();
            ChunkPos center = new ChunkPos(machine.getBlockPos());
            // Every chunk of the area must lie inside the world border and be permitted;
            // otherwise the whole area is released.
            for (int dx = -radius; dx <= radius; dx++) {
                for (int dz = -radius; dz <= radius; dz++) {
                    ChunkPos chunk = new ChunkPos(center.x + dx, center.z + dz);
                    // Each chunk is tested at its minimum corner, at the machine's own height.
                    BlockPos sample = new BlockPos(chunk.getMinBlockX(), machine.getBlockPos().getY(), chunk.getMinBlockZ());
                    if (!level.getWorldBorder().isWithinBounds(sample)
                            || !Access.loading(machine.owner, level, machine.getBlockPos(), sample)) {
                        release(); return false;
                    }
                    desired.add(chunk.toLong());
                }
            }
            // Stale chunks are unforced before the desired ones are forced. The loop runs over a
            // copy of `tracked`.
            for (Long chunk : new HashSet<>(tracked)) {
                if (!desired.contains(chunk)) {
                    ChunkPos pos = new ChunkPos(chunk);
                    TICKETS.forceChunk(level, machine.getBlockPos(), pos.x, pos.z, false, true);
                }
            }
            for (Long chunk : desired) {
                ChunkPos pos = new ChunkPos(chunk);
                TICKETS.forceChunk(level, machine.getBlockPos(), pos.x, pos.z, true, true);
            }
            tracked.clear(); tracked.addAll(desired);
            ACTIVE.computeIfAbsent(level, ignored -> new HashSet<>()).add(machine.getBlockPos());
        }
        return true;
    }

    public void release() {
        // Does nothing off the server or when nothing is tracked. Otherwise it resets `paidUntil`
        // to 0, so the next successful tick charges upkeep again straight away.
        if (!(machine.getLevel() instanceof ServerLevel level) || tracked.isEmpty()) return;
        var active = ACTIVE.get(level);
        if (active != null) active.remove(machine.getBlockPos());
        for (Long chunk : tracked) {
            ChunkPos pos = new ChunkPos(chunk);
            TICKETS.forceChunk(level, machine.getBlockPos(), pos.x, pos.z, false, true);
        }
        tracked.clear(); paidUntil = 0; machine.setChanged();
    }

    public void save(CompoundTag tag) {
        tag.putInt("ChunkRadius", radius);
        tag.putLong("ChunksPaidUntil", paidUntil);
        tag.putLongArray("ChunkTickets", tracked.stream().mapToLong(Long::longValue).toArray());
    }

    public void load(CompoundTag tag) {
        // The radius is clamped to 0–2, and at most 25 stored chunks are restored, which is the
        // 5×5 area at radius 2. Restoring `tracked` lets a later `release` unforce chunks that
        // were forced before the save.
        radius = PipeOptions.clamp(tag.getInt("ChunkRadius"), 0, 2);
        paidUntil = Math.max(0, tag.getLong("ChunksPaidUntil"));
        tracked.clear();
        for (long chunk : tag.getLongArray("ChunkTickets")) if (tracked.size() < 25) tracked.add(chunk);
    }
}
