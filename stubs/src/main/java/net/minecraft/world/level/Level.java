// Stand-in for the game's Level: a flat world, stone below y 0, no redstone.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.border.*;
import net.minecraft.world.phys.*;

public abstract class Level implements SignalGetter {
	public boolean isClientSide;
	MinecraftServer server;
	protected long gameTime;
	Map<BlockPos, BlockState> blocks = new HashMap<>();
	protected Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
	public List<net.minecraft.world.entity.Entity> entities = new ArrayList<>();
	WorldBorder border = new WorldBorder();
	protected Level(MinecraftServer server) { this.server = server; }
	public MinecraftServer getServer() { return server; }
	public net.minecraft.world.item.crafting.RecipeManager getRecipeManager() { return server.getRecipeManager(); }
	public long getGameTime() { return gameTime; }
	public WorldBorder getWorldBorder() { return border; }
	public int getMinBuildHeight() { return -64; }
	public int getMaxBuildHeight() { return 320; }
	public boolean isInWorldBounds(BlockPos pos) { return pos.getY() >= -64 && pos.getY() < 320 && Math.max(Math.abs(pos.getX()), Math.abs(pos.getZ())) < 30_000_000; }
	public boolean hasChunkAt(BlockPos pos) { return isInWorldBounds(pos); }
	public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, (pos.getY() < 0 && isInWorldBounds(pos) ? Blocks.STONE : Blocks.AIR).defaultBlockState()); }
	/**
	 * Flags are ignored: no neighbour updates or client sync happen, and the result is always
	 * true, unlike the game.
	 */
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		BlockState old = getBlockState(pos);
		blocks.put(pos, state);
		old.onRemove(this, pos, state);
		if (state.getBlock() instanceof EntityBlock block) blockEntities.computeIfAbsent(pos, key -> block.newBlockEntity(pos, state)).setLevel(this);
		return true;
	}
	public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { return setBlock(pos, state, 3); }
	public boolean removeBlock(BlockPos pos, boolean moving) { return setBlock(pos, Blocks.AIR.defaultBlockState(), 3); }
	public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
	public void removeBlockEntity(BlockPos pos) { blockEntities.remove(pos).setRemoved(); }
	public void sendBlockUpdated(BlockPos pos, BlockState old, BlockState now, int flags) { }
	public boolean mayInteract(net.minecraft.world.entity.player.Player player, BlockPos pos) { return border.isWithinBounds(pos); }
	public int getBestNeighborSignal(BlockPos pos) { return 0; }
	public <T, C> T getCapability(net.neoforged.neoforge.capabilities.BlockCapability<T, C> capability, BlockPos pos, C context) { return capability.getCapability(this, pos, context); }
	/**
	 * Samples the ray at 1001 even points and stops at the first non-air cell, so block shapes are
	 * ignored and corners between samples can be missed; the game steps through every cell.
	 */
	public BlockHitResult clip(ClipContext context) {
		Vec3 ray = context.to.subtract(context.from);
		BlockPos last = null;
		for (int i = 0; i <= 1000; i++) {
			Vec3 at = context.from.add(ray.scale(i / 1000.0));
			BlockPos here = new BlockPos(at.x, at.y, at.z);
			if (!getBlockState(here).isAir()) {
				Direction hit = Direction.UP;
				for (Direction face : Direction.values()) if (here.relative(face).equals(last)) hit = face;
				return new BlockHitResult(at, hit, here, false);
			}
			last = here;
		}
		return BlockHitResult.miss(context.to, Direction.UP, last);
	}
}
