// Stand-in for the loader.
package net.neoforged.neoforge.capabilities;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
public class BlockCapability<T, C> {
	Map<BlockEntityType<?>, ICapabilityProvider<BlockEntity, C, T>> providers = new HashMap<>();
	/**
	 * Checks only block entity providers; the loader also checks providers registered for blocks.
	 */
	public T getCapability(Level level, BlockPos pos, C context) { BlockEntity entity = level.getBlockEntity(pos); return entity == null ? null : providers.getOrDefault(entity.getType(), (object, side) -> null).getCapability(entity, context); }
}
