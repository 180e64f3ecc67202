/*
 * Defines armor pieces whose durability and fire resistance come from a tier number, and which can
 * take elytra-style flight when built with the wings flag. The flag decides whether flight may
 * start, while each flight tick goes to Wings.tick, so damage during flight follows the same
 * once-per-second rule as standalone wings.
 */
package dev.meltavex;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ElytraItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/** Tiered armor piece that can optionally carry built-in wings. */
public class GearArmor extends ArmorItem {
	public final int tier;
	public final boolean wings;

	public GearArmor(Holder<ArmorMaterial> material, Type type, int tier, boolean wings) {
		this(material, type, tier, wings, properties(type, tier));
	}

	protected GearArmor(Holder<ArmorMaterial> material, Type type, int tier, boolean wings, Properties properties) {
		super(material, type, properties);
		this.tier = tier;
		this.wings = wings;
	}

	private static Properties properties(Type type, int tier) {
		// Durability multiplier per tier (1-4); tiers 3 and up are fire resistant.
		int baseDurability = new int[]{15, 33, 37, 45}[tier - 1];
		var p = new Properties().durability(type.getDurability(baseDurability));
		return tier >= 3 ? p.fireResistant() : p;
	}

	@Override
	public boolean canElytraFly(ItemStack stack, LivingEntity entity) {
		// Flight needs both the construction-time flag and enough durability left on this stack.
		return wings && ElytraItem.isFlyEnabled(stack);
	}

	@Override
	public boolean elytraFlightTick(ItemStack stack, LivingEntity entity, int flightTicks) {
		return Wings.tick(stack, entity, flightTicks);
	}
}
