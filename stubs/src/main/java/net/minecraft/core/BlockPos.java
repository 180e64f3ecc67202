// Stand-in for the game.
package net.minecraft.core;

import java.util.*;

public record BlockPos(int getX, int getY, int getZ) {
	public BlockPos(double x, double y, double z) { this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
	public BlockPos offset(int x, int y, int z) { return new BlockPos(getX + x, getY + y, getZ + z); }
	public BlockPos relative(Direction d) { return offset(d.getStepX(), d.getStepY(), d.getStepZ()); }
	public BlockPos above() { return offset(0, 1, 0); }
	public long asLong() { return ((long) getX & 0x3FFFFFF) << 38 | ((long) getZ & 0x3FFFFFF) << 12 | (getY & 0xFFF); }
	/**
	 * Empty when a exceeds b on any axis; the game orders each corner pair first.
	 */
	public static Iterable<BlockPos> betweenClosed(BlockPos a, BlockPos b) { List<BlockPos> all = new ArrayList<>(); for (int x = a.getX; x <= b.getX; x++) for (int y = a.getY; y <= b.getY; y++) for (int z = a.getZ; z <= b.getZ; z++) all.add(new BlockPos(x, y, z)); return all; }
}
