// Stand-in for the loader.
package net.neoforged.neoforge.event.entity.living;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
public abstract class LivingDamageEvent extends LivingEvent {
	DamageSource source;
	LivingDamageEvent(LivingEntity entity, DamageSource source) { super(entity); this.source = source; }
	public DamageSource getSource() { return source; }
	public static class Pre extends LivingDamageEvent {
		float damage;
		public Pre(LivingEntity entity, DamageSource source, float damage) { super(entity, source); this.damage = damage; }
		public float getNewDamage() { return damage; }
		public void setNewDamage(float damage) { this.damage = damage; }
	}
}
