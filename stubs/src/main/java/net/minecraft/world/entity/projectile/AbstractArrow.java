// Stand-in for the game.
package net.minecraft.world.entity.projectile;

public abstract class AbstractArrow extends Projectile {
	/**
	 * Damage is fixed; the game scales it by speed.
	 */
	protected AbstractArrow(net.minecraft.world.entity.EntityType<?> type, net.minecraft.world.level.Level level) { super(type, level, 2.0F); }
}
