// Stand-in for the game.
package net.minecraft.world.level.block.state;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class BlockBehaviour {
	public boolean requiresTool;
	/**
	 * Only the tool requirement is kept from the properties.
	 */
	protected BlockBehaviour(Properties properties) { requiresTool = properties.requiresTool; }
	protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) { return InteractionResult.PASS; }
	protected ItemInteractionResult useItemOn(net.minecraft.world.item.ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) { return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION; }
	protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moved) { if (state.hasBlockEntity() && !newState.is(state.getBlock())) level.removeBlockEntity(pos); }
	public static class Properties {
		boolean requiresTool;
		public static Properties of() { return new Properties(); }
		/**
		 * Ignored here; the game sets destroy time and explosion resistance.
		 */
		public Properties strength(float time) { return this; }
		public Properties requiresCorrectToolForDrops() { requiresTool = true; return this; }
	}
}
