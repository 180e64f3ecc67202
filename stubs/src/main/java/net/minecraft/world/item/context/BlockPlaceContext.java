// Stand-in for the game.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.*;

public class BlockPlaceContext extends UseOnContext {
	public BlockPlaceContext(UseOnContext context) { super(context.player, context.hand, context.stack, context.hit); }
	public BlockPlaceContext(Player player, InteractionHand hand, ItemStack stack, BlockHitResult hit) { super(player, hand, stack, hit); }
	/**
	 * Only air counts as replaceable here; the game also places into replaceable blocks such as
	 * grass or water.
	 */
	public BlockPos getClickedPos() { return getLevel().getBlockState(hit.getBlockPos()).isAir() ? hit.getBlockPos() : hit.getBlockPos().relative(hit.getDirection()); }
	public boolean canPlace() { return getLevel().getBlockState(getClickedPos()).isAir(); }
}
