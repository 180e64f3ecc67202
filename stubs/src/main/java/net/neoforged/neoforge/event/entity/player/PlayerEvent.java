// Stand-in for the loader.
package net.neoforged.neoforge.event.entity.player;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.event.entity.living.*;
public abstract class PlayerEvent extends LivingEvent {
	protected PlayerEvent(Player player) { super(player); }
	public Player getEntity() { return (Player) super.getEntity(); }
	public static class BreakSpeed extends PlayerEvent implements ICancellableEvent {
		BlockState state;
		float speed;
		public BreakSpeed(Player player, BlockState state, float speed) { super(player); this.state = state; this.speed = speed; }
		public BlockState getState() { return state; }
		public float getNewSpeed() { return speed; }
		public void setNewSpeed(float speed) { this.speed = speed; }
	}
	public static class PlayerLoggedInEvent extends PlayerEvent { public PlayerLoggedInEvent(Player player) { super(player); } }
	public static class PlayerLoggedOutEvent extends PlayerEvent { public PlayerLoggedOutEvent(Player player) { super(player); } }
}
