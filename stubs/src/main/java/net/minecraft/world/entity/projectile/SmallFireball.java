// Stand-in for the game.
package net.minecraft.world.entity.projectile;

public class SmallFireball extends Projectile {
	/**
	 * Sets nothing alight, unlike the game.
	 */
	public SmallFireball(net.minecraft.world.entity.EntityType<?> type, net.minecraft.world.level.Level level) { super(type, level, 5.0F); }
}
