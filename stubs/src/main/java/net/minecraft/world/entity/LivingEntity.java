// Stand-in for the game.
package net.minecraft.world.entity;

import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.living.*;

public abstract class LivingEntity extends Entity {
	float health = 20;
	ItemStack useItem = ItemStack.EMPTY;
	int useTicks;
	InteractionHand usedHand = InteractionHand.MAIN_HAND;
	boolean fallFlying;
	int fallFlyTicks;
	protected LivingEntity(EntityType<?> type, net.minecraft.world.level.Level level) { super(type, level); }
	public float getHealth() { return health; }
	public boolean isAlive() { return super.isAlive() && health > 0; }
	public abstract ItemStack getItemBySlot(EquipmentSlot slot);
	public abstract void setItemSlot(EquipmentSlot slot, ItemStack stack);
	public static EquipmentSlot getSlotForHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND; }
	public ItemStack getItemInHand(InteractionHand hand) { return getItemBySlot(getSlotForHand(hand)); }
	public void setItemInHand(InteractionHand hand, ItemStack stack) { setItemSlot(getSlotForHand(hand), stack); }
	public ItemStack getMainHandItem() { return getItemInHand(InteractionHand.MAIN_HAND); }
	public ItemStack getOffhandItem() { return getItemInHand(InteractionHand.OFF_HAND); }
	/**
	 * Any attribute asked for gets the held item's attack bonus added, unlike the game, which sums
	 * only that attribute's modifiers.
	 */
	public double getAttributeValue(net.minecraft.core.Holder<net.minecraft.world.entity.ai.attributes.Attribute> attribute) { return attribute.value().defaultValue() + getMainHandItem().getOrDefault(net.minecraft.core.component.DataComponents.ATTRIBUTE_MODIFIERS, new net.minecraft.world.item.component.ItemAttributeModifiers(0)).attackDamage(); }
	public void startUsingItem(InteractionHand hand) { useItem = getItemInHand(hand); usedHand = hand; useTicks = 0; }
	public ItemStack getUseItem() { return useItem; }
	public InteractionHand getUsedItemHand() { return usedHand; }
	public int getTicksUsingItem() { return useTicks; }
	public boolean isBlocking() { return useItem.getItem() instanceof ShieldItem && useTicks >= 5; }
	/**
	 * Unlike the game, no armour, shield or invulnerability-tick reduction applies, and only this
	 * one damage event is posted before health drops.
	 */
	public boolean hurt(DamageSource source, float amount) { if (!isAlive()) return false; health = Math.max(0, health - NeoForge.EVENT_BUS.post(new LivingDamageEvent.Pre(this, source, amount)).getNewDamage()); return true; }
	public boolean causeFallDamage(float distance, float multiplier, DamageSource source) {
		LivingFallEvent event = NeoForge.EVENT_BUS.post(new LivingFallEvent(this, distance, multiplier));
		int damage = (int) Math.ceil((event.getDistance() - 3) * event.getDamageMultiplier());
		return !event.isCanceled() && damage > 0 && hurt(source, damage);
	}
	public boolean isFallFlying() { return fallFlying; }
	protected void setFallFlying(boolean flying) { fallFlying = flying; fallFlyTicks = 0; }
	public void tick() {
		super.tick();
		if (!useItem.isEmpty()) useTicks++;
		ItemStack chest = getItemBySlot(EquipmentSlot.CHEST);
		if (fallFlying) fallFlying = !onGround && chest.canElytraFly(this) && chest.elytraFlightTick(this, fallFlyTicks++);
	}
}
