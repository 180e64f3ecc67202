// Stand-in for the game.
package net.minecraft.world.entity.projectile;

public class LargeFireball extends Projectile {
	/**
	 * Never explodes, unlike the game.
	 */
	public LargeFireball(net.minecraft.world.entity.EntityType<?> type, net.minecraft.world.level.Level level) { super(type, level, 6.0F); }
}
