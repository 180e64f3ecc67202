// Stand-in for the loader.
package net.neoforged.neoforge.common.extensions;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
public interface IItemStackExtension {
	default boolean canElytraFly(LivingEntity entity) { return self().getItem().canElytraFly(self(), entity); }
	default boolean elytraFlightTick(LivingEntity entity, int flightTicks) { return self().getItem().elytraFlightTick(self(), entity, flightTicks); }
	private ItemStack self() { return (ItemStack) this; }
}
