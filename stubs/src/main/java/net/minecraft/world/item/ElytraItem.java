// Stand-in for the game.
package net.minecraft.world.item;

import net.minecraft.world.entity.*;

/**
 * Lacks the game's elytraFlightTick override, so gliding never wears the elytra down here.
 */
public class ElytraItem extends Item implements Equipable {
	public ElytraItem(Properties properties) { super(properties); }
	public static boolean isFlyEnabled(ItemStack stack) { return stack.getDamageValue() < stack.getMaxDamage() - 1; }
	public EquipmentSlot getEquipmentSlot() { return EquipmentSlot.CHEST; }
	public boolean canElytraFly(ItemStack stack, LivingEntity entity) { return isFlyEnabled(stack); }
}
