// Stand-in for the game.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class BlockItem extends Item {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	Block block;
	public BlockItem(Block block, Properties properties) { super(properties); this.block = block; BY_BLOCK.put(block, this); }
	public String getDescriptionId() { return block.getDescriptionId(); }
	public InteractionResult useOn(UseOnContext context) {
		BlockPlaceContext place = new BlockPlaceContext(context);
		BlockState state = place.canPlace() ? getPlacementState(place) : null;
		if (state == null) return InteractionResult.FAIL;
		var pos = place.getClickedPos();
		context.getLevel().setBlock(pos, state, 3);
		block.setPlacedBy(context.getLevel(), pos, state, context.getPlayer(), context.getItemInHand());
		if (!context.getPlayer().hasInfiniteMaterials()) context.getItemInHand().shrink(1);
		// The game plays the place sound and applies block entity data from the item; this stub
		// does neither.
		return InteractionResult.CONSUME;
	}
	protected BlockState getPlacementState(BlockPlaceContext context) { return block.getStateForPlacement(context); }
}
