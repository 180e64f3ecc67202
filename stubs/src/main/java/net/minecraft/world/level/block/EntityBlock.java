// Stand-in for the game.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public interface EntityBlock {
	BlockEntity newBlockEntity(net.minecraft.core.BlockPos pos, BlockState state);
	default <T extends BlockEntity> BlockEntityTicker<T> getTicker(net.minecraft.world.level.Level level, BlockState state, BlockEntityType<T> type) { return null; }
}
