// Stand-in for the loader.
package net.neoforged.neoforge.event.entity.player;
import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.neoforged.bus.api.*;
public abstract class PlayerInteractEvent extends PlayerEvent {
	Direction face;
	PlayerInteractEvent(Player player, Direction face) { super(player); this.face = face; }
	public Level getLevel() { return getEntity().level(); }
	public Direction getFace() { return face; }
	/**
	 * pos is ignored here; the loader's event keeps it for getPos.
	 */
	public static class LeftClickBlock extends PlayerInteractEvent implements ICancellableEvent { public LeftClickBlock(Player player, BlockPos pos, Direction face) { super(player, face); } }
}
