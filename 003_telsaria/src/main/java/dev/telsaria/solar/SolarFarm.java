/*
 * Checks whether a sun or shield position is sealed inside a shell of harvester and control
 * blocks, and measures which shell faces can see it. A breadth-first fill spreads from the center
 * through every non-shell block, stopping at shell blocks and failing if it leaves the 16-block
 * cube, reaches unloaded space, meets another shield or sun, or grows past 16³ blocks. Each shell
 * face touching the filled interior then casts a ray to the center to count visible faces and
 * their incidence. Lists are sorted by packed position so results do not depend on HashSet order.
 */
package dev.telsaria.solar;

import dev.telsaria.FactoryBlock;
import dev.telsaria.TelsaRia;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.SignalGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;

/** Solar Farm detector: a harvester/control shell within 16 blocks of the sun, with a line-of-sight check per receiving face. */
public final class SolarFarm {
    /**
     * faces is the number of sides that see the center; incidence sums, per such face, the cosine
     * to the center in thousandths, with a minimum of 1.
     */
    public record Receiver(BlockPos pos, int faces, int incidence) { }
    public record Result(boolean formed, List<Receiver> receivers, List<BlockPos> controls, List<BlockPos> boundary, int signal, String reason) {
        public static Result invalid(String reason) { return new Result(false, List.of(), List.of(), List.of(), 0, reason); }
        public int visibleFaces() { return receivers.stream().mapToInt(Receiver::faces).sum(); }
    }

    public static Result inspect(ServerLevel level, BlockPos center) {
        // limit is 4096 interior blocks; the cube check alone would allow 33³, so this caps
        // enclosures full of air.
        final int radius = 16, limit = radius * radius * radius;
        Set<BlockPos> inside = new HashSet<>(), shell = new HashSet<>();
        ArrayDeque<BlockPos> queue = new ArrayDeque<>();
        inside.add(center); queue.add(center);
        while (!queue.isEmpty()) {
            BlockPos pos = queue.remove();
            for (Direction side : Direction.values()) {
                BlockPos next = pos.relative(side);
                if (inside.contains(next) || shell.contains(next)) continue;
                // A neighbor beyond 16 blocks on any axis means the fill escaped, so the shell is
                // open or too large.
                if (Math.abs(next.getX() - center.getX()) > radius || Math.abs(next.getY() - center.getY()) > radius
                        || Math.abs(next.getZ() - center.getZ()) > radius) return Result.invalid("Open or oversized enclosure");
                if (!level.isInWorldBounds(next) || !level.hasChunkAt(next)) return Result.invalid("Enclosure is not fully loaded");
                BlockState state = level.getBlockState(next);
                if (state.getBlock() instanceof FactoryBlock block && (block.kind == TelsaRia.Kind.HARVESTER || block.kind == TelsaRia.Kind.CONTROL))
                    shell.add(next);
                else {
                    // A solar farm holds only one shield or sun.
                    if (state.getBlock() instanceof FactoryBlock other && (other.kind == TelsaRia.Kind.SHIELD || other.kind == TelsaRia.Kind.SUN))
                        return Result.invalid("Only one sun is allowed per enclosure");
                    // Checked before adding, so the interior never exceeds 4096 positions.
                    if (inside.size() >= limit) return Result.invalid("Open or oversized enclosure");
                    inside.add(next); queue.add(next);
                }
            }
        }
        // Controls are taken from the shell only; a control block sitting inside the interior is
        // not counted.
        List<BlockPos> controls = shell.stream().filter(p -> level.getBlockState(p).getBlock() instanceof FactoryBlock b && b.kind == TelsaRia.Kind.CONTROL)
                .sorted(Comparator.comparingLong(BlockPos::asLong)).toList();
        if (controls.isEmpty()) return Result.invalid("Needs a solar farm control block");
        List<Receiver> receivers = new ArrayList<>();
        for (BlockPos pos : shell) {
            int faces = 0;
            int incidence = 0;
            for (Direction side : Direction.values()) {
                if (!inside.contains(pos.relative(side))) continue;
                // The ray starts 0.501 blocks out, just past the harvester's own face, so the clip
                // does not hit the block it starts from.
                Vec3 start = Vec3.atCenterOf(pos).add(side.getStepX() * 0.501, side.getStepY() * 0.501, side.getStepZ() * 0.501);
                Vec3 end = Vec3.atCenterOf(center);
                Vec3 inward = new Vec3(side.getStepX(), side.getStepY(), side.getStepZ());
                // Only faces pointed toward the sun can collect.
                if (end.subtract(start).dot(inward) <= 0.0) continue;
                BlockHitResult hit = level.clip(new ClipContext(start, end,
                        ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, CollisionContext.empty()));
                // A ray that reaches the center block itself counts as visible. A face whose
                // normal points straight at the center scores 1000, and one at 60° scores 500.
                if (hit.getType() == HitResult.Type.MISS || hit.getBlockPos().equals(center)) {
                    faces++;
                    // Faces aimed squarely at the sun count more.
                    incidence += Math.max(1, (int) Math.round(1000.0 * end.subtract(start).normalize().dot(inward)));
                }
            }
            if (faces > 0) receivers.add(new Receiver(pos, faces, incidence));
        }
        receivers.sort(Comparator.comparingLong(r -> r.pos.asLong()));
        // The strongest redstone signal next to any control sets the farm signal; controls is
        // non-empty here, so orElse never applies.
        int signal = controls.stream().mapToInt(level::getBestNeighborSignal).max().orElse(0);
        return new Result(true, List.copyOf(receivers), controls, shell.stream().sorted(Comparator.comparingLong(BlockPos::asLong)).toList(), signal,
                receivers.isEmpty() ? "Enclosed; no visible harvesting faces" : "Solar farm formed");
    }
    private SolarFarm() { }
}
