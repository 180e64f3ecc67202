// Stand-in for the game.
package net.minecraft.world.phys;

import net.minecraft.core.*;

public class BlockHitResult extends HitResult {
	Direction direction;
	BlockPos pos;
	boolean miss;
	/**
	 * Ignores inside, which the game stores.
	 */
	public BlockHitResult(Vec3 location, Direction direction, BlockPos pos, boolean inside) { super(location); this.direction = direction; this.pos = pos; }
	public static BlockHitResult miss(Vec3 location, Direction direction, BlockPos pos) { BlockHitResult result = new BlockHitResult(location, direction, pos, false); result.miss = true; return result; }
	public BlockPos getBlockPos() { return pos; }
	public Direction getDirection() { return direction; }
	public Type getType() { return miss ? Type.MISS : Type.BLOCK; }
}
