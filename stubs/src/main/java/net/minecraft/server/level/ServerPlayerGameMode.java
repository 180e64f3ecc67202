// Stand-in for the game.
package net.minecraft.server.level;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ServerPlayerGameMode {
	ServerPlayer player;
	GameType mode = GameType.SURVIVAL;
	ServerPlayerGameMode(ServerPlayer player) { this.player = player; }
	/**
	 * Only posts the left-click event; the game also starts or finishes breaking the block.
	 */
	public void handleBlockBreakAction(BlockPos pos, Direction face) { net.neoforged.neoforge.common.NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.entity.player.PlayerInteractEvent.LeftClickBlock(player, pos, face)); }
	public boolean destroyBlock(BlockPos pos) {
		net.minecraft.world.level.block.state.BlockState state = player.level().getBlockState(pos);
		if (state.isAir()) return false;
		boolean harvest = player.hasCorrectToolForDrops(state) && !player.isCreative();
		if (!player.isCreative()) player.getMainHandItem().getItem().mineBlock(player.getMainHandItem(), player.level(), state, pos, player);
		player.level().removeBlock(pos, false);
		// Unlike the game, which spawns loot-table drops in the world, this stub puts the block
		// itself into the inventory.
		if (harvest) player.getInventory().placeItemBackInInventory(new ItemStack(state.getBlock()));
		return true;
	}
	/** Using the held item on a block: the block's use with the item, then its plain use, then the item's own. */
	public InteractionResult useItemOn(ServerPlayer player, ItemStack stack, InteractionHand hand, net.minecraft.world.phys.BlockHitResult hit) {
		var state = player.level().getBlockState(hit.getBlockPos());
		if (!player.isShiftKeyDown() || stack.isEmpty()) {
			ItemInteractionResult result = state.useItemOn(stack, player.level(), player, hand, hit);
			if (result.consumesAction() || result == ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION && state.useWithoutItem(player.level(), player, hit).consumesAction()) return InteractionResult.CONSUME;
		}
		InteractionResult used = stack.getItem().useOn(new net.minecraft.world.item.context.UseOnContext(player, hand, hit));
		return used != InteractionResult.PASS ? used : useItem(player, stack, hand);
	}
	public InteractionResult useItem(ServerPlayer player, ItemStack stack, InteractionHand hand) { var result = stack.getItem().use(player.level(), player, hand); player.setItemInHand(hand, result.getObject()); return result.getResult(); }
}
