// Stand-in for the game.
package net.minecraft.world.level;

public class ChunkPos {
	public final int x, z;
	public ChunkPos(int x, int z) { this.x = x; this.z = z; }
	public ChunkPos(net.minecraft.core.BlockPos pos) { this(pos.getX() >> 4, pos.getZ() >> 4); }
	public ChunkPos(long packed) { this((int) packed, (int) (packed >> 32)); }
	public long toLong() { return x & 0xFFFFFFFFL | (long) z << 32; }
	public int getMinBlockX() { return x << 4; }
	public int getMinBlockZ() { return z << 4; }
}
