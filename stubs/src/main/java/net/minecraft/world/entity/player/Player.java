// Stand-in for the game.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.network.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;

public abstract class Player extends LivingEntity {
	Inventory inventory = new Inventory(this);
	Abilities abilities = new Abilities();
	public int experienceLevel;
	public float experienceProgress;
	public net.minecraft.world.inventory.AbstractContainerMenu containerMenu;
	int containerCounter;
	protected Player(net.minecraft.world.level.Level level) { super(EntityType.PLAYER, level); }
	public Inventory getInventory() { return inventory; }
	public Abilities getAbilities() { return abilities; }
	public void onUpdateAbilities() { }
	public boolean hasInfiniteMaterials() { return abilities.instabuild; }
	public abstract boolean isCreative();
	public abstract boolean isSpectator();
	public void displayClientMessage(net.minecraft.network.chat.Component message, boolean actionBar) { }
	int slot(EquipmentSlot slot) { return slot == EquipmentSlot.MAINHAND ? inventory.selected : slot == EquipmentSlot.OFFHAND ? 40 : 34 + slot.ordinal(); }
	public ItemStack getItemBySlot(EquipmentSlot slot) { return inventory.getItem(slot(slot)); }
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) { inventory.setItem(slot(slot), stack); }
	public int getXpNeededForNextLevel() { return experienceLevel >= 30 ? 112 + (experienceLevel - 30) * 9 : experienceLevel >= 15 ? 37 + (experienceLevel - 15) * 5 : 7 + experienceLevel * 2; }
	/**
	 * Unlike the game, no experience change event is posted and no total experience or score is
	 * kept.
	 */
	public void giveExperiencePoints(int amount) {
		long points = (long) (experienceProgress * getXpNeededForNextLevel()) + amount;
		while (experienceLevel > 0) { experienceLevel--; points += getXpNeededForNextLevel(); }
		for (points = Math.max(0, points); points >= getXpNeededForNextLevel(); experienceLevel++) points -= getXpNeededForNextLevel();
		float progress = (float) points / getXpNeededForNextLevel();
		while ((long) (progress * getXpNeededForNextLevel()) < points) progress = Math.nextUp(progress);
		experienceProgress = progress;
	}
	/**
	 * Unlike NeoForge, no harvest check event is posted.
	 */
	public boolean hasCorrectToolForDrops(BlockState state) { return !state.getBlock().requiresTool || getMainHandItem().isCorrectToolForDrops(state); }
	public float getDigSpeed(BlockState state, net.minecraft.core.BlockPos pos) { return net.neoforged.neoforge.common.NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.entity.player.PlayerEvent.BreakSpeed(this, state, getMainHandItem().getItem().getDestroySpeed(getMainHandItem(), state))).getNewSpeed(); }
	/**
	 * The randomly flag is ignored and the item gets no throw motion, unlike the game.
	 */
	public void drop(ItemStack stack, boolean randomly) { spawnAtLocation(stack); }
	public boolean tryToStartFallFlying() { if (onGround() || isFallFlying() || !getItemBySlot(EquipmentSlot.CHEST).canElytraFly(this)) return false; setFallFlying(true); return true; }
	public void stopFallFlying() { setFallFlying(false); }
	public OptionalInt openMenu(net.minecraft.world.MenuProvider provider, java.util.function.Consumer<RegistryFriendlyByteBuf> extraData) {
		closeContainer();
		containerMenu = provider.createMenu(++containerCounter, inventory, this);
		extraData.accept(new RegistryFriendlyByteBuf());
		// Opens the client screen directly, where the game sends the menu to the client over the
		// network.
		net.minecraft.client.gui.screens.MenuScreens.create(containerMenu, inventory, provider.getDisplayName());
		return OptionalInt.of(containerCounter);
	}
	public void closeContainer() { if (containerMenu != null) containerMenu.removed(this); containerMenu = null; }
}
