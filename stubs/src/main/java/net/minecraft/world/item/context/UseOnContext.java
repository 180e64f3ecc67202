// Stand-in for the game.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class UseOnContext {
	Player player;
	InteractionHand hand;
	ItemStack stack;
	BlockHitResult hit;
	public UseOnContext(Player player, InteractionHand hand, BlockHitResult hit) { this(player, hand, player.getItemInHand(hand), hit); }
	UseOnContext(Player player, InteractionHand hand, ItemStack stack, BlockHitResult hit) { this.player = player; this.hand = hand; this.stack = stack; this.hit = hit; }
	/**
	 * The level comes from the player, so a context without a player fails here; the game stores
	 * the level and allows a null player.
	 */
	public Level getLevel() { return player.level(); }
	public Player getPlayer() { return player; }
	public InteractionHand getHand() { return hand; }
	public ItemStack getItemInHand() { return stack; }
	public BlockPos getClickedPos() { return hit.getBlockPos(); }
}
