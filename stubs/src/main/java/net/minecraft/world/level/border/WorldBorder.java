// Stand-in for the game.
package net.minecraft.world.level.border;

public class WorldBorder {
	public double size = 59_999_968;
	public boolean isWithinBounds(net.minecraft.core.BlockPos pos) { return Math.max(Math.abs(pos.getX() + 0.5), Math.abs(pos.getZ() + 0.5)) < size / 2; }
}
