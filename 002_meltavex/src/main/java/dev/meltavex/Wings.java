/*
 * Implements tiered wings that work as a standalone elytra or can be stored inside a chest piece
 * through the ATTACHED_WINGS component. Attach and detach build new single-item stacks, and
 * recover pulls out a copy of the stored wings. The attached* helpers read that component, which
 * is what the ItemStack mixin and the crafting recipe both depend on. Wings of tier 0 exist as
 * items, but they never count as attached or attachable.
 */
package dev.meltavex;

import java.util.List;

import net.minecraft.core.HolderLookup;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ElytraItem;
import net.minecraft.world.item.Equipable;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemContainerContents;

/** Tiered wings, usable on their own or attached to a chest piece via a data component. */
public class Wings extends ElytraItem {
	public final int tier;

	public Wings(int tier) {
		// Here the tier is used directly as an index from 0 to 4, unlike GearArmor's tier - 1, so
		// tier 0 gets 216 and tier 4 gets 1024.
		super(new Properties().durability(new int[] {216, 432, 600, 768, 1024}[tier]));
		this.tier = tier;
	}

	public static boolean tick(ItemStack stack, LivingEntity entity, int flightTicks) {
		// Damage lands on the server only, once every 20 ticks; flightTicks 19 gives 20 % 20 == 0,
		// so one point is taken. Returning true keeps the flight going.
		if (!entity.level().isClientSide && (flightTicks + 1) % 20 == 0) {
			stack.hurtAndBreak(1, entity, EquipmentSlot.CHEST);
		}
		return true;
	}

	@Override
	public boolean elytraFlightTick(ItemStack stack, LivingEntity entity, int flightTicks) {
		return tick(stack, entity, flightTicks);
	}

	/**
	 * This is true for any form of wings: a host carrying them, standalone wings, or winged
	 * GearArmor. accepts uses it to block a second set of wings.
	 */
	public static boolean equipped(ItemStack stack) {
		return attached(stack)
				|| stack.getItem() instanceof Wings
				|| stack.getItem() instanceof GearArmor armor && armor.wings;
	}

	public static ItemStack attachment(ItemStack host) {
		ItemContainerContents attached = host.getOrDefault(MeltaVex.ATTACHED_WINGS.get(), ItemContainerContents.EMPTY);
		// The wings are stored as the single stack in slot 0, and a missing component gives an
		// empty stack.
		return attached.getSlots() > 0 ? attached.getStackInSlot(0) : ItemStack.EMPTY;
	}

	public static boolean attached(ItemStack host) {
		return attachment(host).getItem() instanceof Wings wings && wings.tier > 0;
	}

	public static int attachedTier(ItemStack host) {
		// This returns 0 both when nothing is attached and when tier-0 wings are stored.
		return attachment(host).getItem() instanceof Wings wings ? wings.tier : 0;
	}

	public static boolean attachedUsable(ItemStack host) {
		return attached(host) && ElytraItem.isFlyEnabled(attachment(host));
	}

	/** Chest pieces only; elytra and anything that already has wings are declined. */
	public static boolean accepts(ItemStack host) {
		return !host.isEmpty()
				&& host.getItem() instanceof Equipable equipable
				&& equipable.getEquipmentSlot() == EquipmentSlot.CHEST
				&& !(host.getItem() instanceof ElytraItem)
				&& !equipped(host);
	}

	public static ItemStack attach(ItemStack host, ItemStack wings, HolderLookup.Provider registries) {
		// Wings below tier 1 are refused here as well, matching the checks made in the recipe.
		if (!accepts(host) || !(wings.getItem() instanceof Wings wingItem) || wingItem.tier < 1) {
			return ItemStack.EMPTY;
		}

		// Both the host and the wings are cut to a count of one, so a stacked input yields a
		// single winged piece.
		ItemStack result = host.copyWithCount(1);
		result.set(MeltaVex.ATTACHED_WINGS.get(), ItemContainerContents.fromItems(List.of(wings.copyWithCount(1))));
		return result;
	}

	public static ItemStack detach(ItemStack host) {
		ItemStack result = host.copyWithCount(1);
		result.remove(MeltaVex.ATTACHED_WINGS.get());
		return result;
	}

	public static ItemStack recover(ItemStack host) {
		return attachment(host).copyWithCount(1);
	}

	public static boolean attachedTick(ItemStack host, LivingEntity entity, int flightTicks) {
		if (!attachedUsable(host)) {
			return false;
		}
		// The stored wings are read out as a copy, so after damaging them the copy must be written
		// back into the component, or the wear would be lost.
		if (!entity.level().isClientSide && (flightTicks + 1) % 20 == 0) {
			ItemStack attached = recover(host);
			attached.hurtAndBreak(1, entity, EquipmentSlot.CHEST);
			host.set(MeltaVex.ATTACHED_WINGS.get(), ItemContainerContents.fromItems(List.of(attached)));
		}
		return true;
	}
}
