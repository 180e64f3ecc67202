// Stand-in for the loader.
package net.neoforged.neoforge.event.entity.living;
import net.minecraft.world.entity.*;
import net.neoforged.bus.api.*;
public class LivingFallEvent extends LivingEvent implements ICancellableEvent {
	float distance, damageMultiplier;
	public LivingFallEvent(LivingEntity entity, float distance, float damageMultiplier) { super(entity); this.distance = distance; this.damageMultiplier = damageMultiplier; }
	public float getDistance() { return distance; }
	public float getDamageMultiplier() { return damageMultiplier; }
	public void setDamageMultiplier(float multiplier) { damageMultiplier = multiplier; }
}
