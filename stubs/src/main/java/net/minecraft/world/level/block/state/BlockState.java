// Stand-in for the game's BlockState: one state per block.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.*;

public record BlockState(Block getBlock) {
	public boolean is(Block other) { return getBlock == other; }
	public boolean is(net.minecraft.tags.TagKey<Block> tag) { return getBlock.tags.contains(tag); }
	/**
	 * Only plain air counts here; the game also counts cave air and void air.
	 */
	public boolean isAir() { return getBlock == Blocks.AIR; }
	public boolean hasBlockEntity() { return getBlock instanceof EntityBlock; }
	public net.minecraft.world.InteractionResult useWithoutItem(net.minecraft.world.level.Level level, net.minecraft.world.entity.player.Player player, net.minecraft.world.phys.BlockHitResult hit) { return getBlock.useWithoutItem(this, level, hit.getBlockPos(), player, hit); }
	public net.minecraft.world.ItemInteractionResult useItemOn(net.minecraft.world.item.ItemStack stack, net.minecraft.world.level.Level level, net.minecraft.world.entity.player.Player player, net.minecraft.world.InteractionHand hand, net.minecraft.world.phys.BlockHitResult hit) {
		return getBlock.useItemOn(stack, this, level, hit.getBlockPos(), player, hand, hit);
	}
	/**
	 * Always passes false for moved.
	 */
	public void onRemove(net.minecraft.world.level.Level level, net.minecraft.core.BlockPos pos, BlockState newState) { getBlock.onRemove(this, level, pos, newState, false); }
}
