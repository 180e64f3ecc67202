/*
 * Mixin accessor that lets code set a projectile's leftOwner field through equipment$leftOwner.
 */
package dev.meltavex.mixin;

import net.minecraft.world.entity.projectile.Projectile;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(Projectile.class)
public interface ProjectileOwnerAccess {
	@Accessor("leftOwner")
	void equipment$leftOwner(boolean leftOwner);
}
