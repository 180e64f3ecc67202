/*
 * Extends ItemStack so that a stack carrying attached wings answers elytra questions from those
 * wings rather than from its own item. Other stacks fall through to their item's canElytraFly and
 * elytraFlightTick. When a damaged stack is about to shrink on breaking, any attached wings are
 * taken out first and given to the wearer.
 */
package dev.meltavex.mixin;

import dev.meltavex.MeltaVex;
import dev.meltavex.Wings;

import java.util.function.Consumer;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.extensions.IItemStackExtension;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Routes elytra checks and flight ticks of stacks with attached wings through Wings. */
@Mixin(ItemStack.class)
public abstract class AttachedWings implements IItemStackExtension {
	@Override
	public boolean canElytraFly(LivingEntity entity) {
		ItemStack stack = (ItemStack) (Object) this;
		// Attached wings take priority: a chest piece with wings flies only while the wings have
		// durability left.
		return Wings.attached(stack) ? Wings.attachedUsable(stack) : stack.getItem().canElytraFly(stack, entity);
	}

	@Override
	public boolean elytraFlightTick(LivingEntity entity, int flightTicks) {
		ItemStack stack = (ItemStack) (Object) this;
		// While flying, damage goes to the stored wings through attachedTick instead of to the
		// host item.
		return Wings.attached(stack)
				? Wings.attachedTick(stack, entity, flightTicks)
				: stack.getItem().elytraFlightTick(stack, entity, flightTicks);
	}

	/** Gives the attached wings back to the wearer when the host stack breaks. */
	@Inject(
			method = "hurtAndBreak(ILnet/minecraft/server/level/ServerLevel;Lnet/minecraft/world/entity/LivingEntity;Ljava/util/function/Consumer;)V",
			at = @At(value = "INVOKE", target = "Lnet/minecraft/world/item/ItemStack;shrink(I)V"))
	private void equipment$recoverWings(int amount, ServerLevel level, LivingEntity entity,
			Consumer<Item> onBroken, CallbackInfo info) {
		// This runs just before shrink inside hurtAndBreak, so the component is still readable
		// before the broken stack is removed.
		ItemStack stack = (ItemStack) (Object) this;
		if (!Wings.attached(stack)) {
			return;
		}
		ItemStack attached = Wings.recover(stack);
		stack.remove(MeltaVex.ATTACHED_WINGS.get());
		if (entity instanceof ServerPlayer player) {
			// Players get the wings in their inventory, and when that is full the wings are
			// dropped nearby.
			if (!player.getInventory().add(attached)) {
				player.drop(attached, false);
			}
		} else if (entity != null) {
			// Other entities drop the wings at their own position.
			entity.spawnAtLocation(attached);
		}
	}
}
