// Stand-in for the loader.
package net.neoforged.neoforge.event.entity;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.phys.*;
import net.neoforged.bus.api.*;
public class ProjectileImpactEvent extends EntityEvent implements ICancellableEvent {
	HitResult hit;
	public ProjectileImpactEvent(Projectile projectile, HitResult hit) { super(projectile); this.hit = hit; }
	public HitResult getRayTraceResult() { return hit; }
	public Projectile getProjectile() { return (Projectile) entity; }
}
