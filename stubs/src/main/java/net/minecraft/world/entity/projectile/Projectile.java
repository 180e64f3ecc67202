// Stand-in for the game.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public abstract class Projectile extends Entity {
	Entity owner;
	boolean leftOwner;
	float damage;
	protected Projectile(EntityType<?> type, net.minecraft.world.level.Level level, float damage) { super(type, level); this.damage = damage; }
	public Entity getOwner() { return owner; }
	public void setOwner(Entity owner) { this.owner = owner; }
	/**
	 * Inaccuracy ignored, unlike the game.
	 */
	public void shoot(double x, double y, double z, float velocity, float inaccuracy) { setDeltaMovement(new Vec3(x, y, z).normalize().scale(velocity)); }
	public void tick() {
		Vec3 to = position().add(getDeltaMovement());
		if (!leftOwner) leftOwner = owner == null || !owner.getBoundingBox().contains(position());
		// Only the end point is checked; the game sweeps the path and hits blocks.
		for (Entity target : java.util.List.copyOf(level.entities)) if (target instanceof LivingEntity && target.isAlive() && (target != owner || leftOwner) && target.getBoundingBox().contains(to)) {
			if (!net.neoforged.neoforge.common.NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.entity.ProjectileImpactEvent(this, new EntityHitResult(target, to))).isCanceled()) { target.hurt(damageSources().thrown(this, owner), damage); discard(); }
			return;
		}
		setPos(to);
	}
}
