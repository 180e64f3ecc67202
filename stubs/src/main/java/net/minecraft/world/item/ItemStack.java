// Stand-in for the game.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.common.extensions.*;
import net.neoforged.neoforge.event.entity.player.*;

public class ItemStack implements IItemStackExtension {
	public static final ItemStack EMPTY = new ItemStack(null, 0);
	Item item;
	int count;
	Map<DataComponentType<?>, Object> patch = new HashMap<>();
	public ItemStack(ItemLike item) { this(item, 1); }
	public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.asItem(); this.count = count; }
	public boolean isEmpty() { return item == null || item == Items.AIR || count <= 0; }
	public Item getItem() { return isEmpty() ? Items.AIR : item; }
	public boolean is(Item other) { return getItem() == other; }
	public int getCount() { return isEmpty() ? 0 : count; }
	public void setCount(int count) { this.count = count; }
	public void grow(int n) { count += n; }
	public void shrink(int n) { count -= n; }
	public ItemStack split(int n) { ItemStack part = copyWithCount(Math.min(n, getCount())); shrink(part.count); return part; }
	public ItemStack copy() { return copyWithCount(count); }
	public ItemStack copyWithCount(int n) { ItemStack copy = new ItemStack(getItem(), n); copy.patch.putAll(patch); return copy; }
	public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) { return a.getItem() == b.getItem() && a.patch.equals(b.patch); }
	@SuppressWarnings("unchecked") public <T> T get(DataComponentType<? extends T> type) { return (T) (patch.containsKey(type) ? patch.get(type) : getItem().properties.components.get(type)); }
	public <T> T getOrDefault(DataComponentType<? extends T> type, T fallback) { T value = get(type); return value == null ? fallback : value; }
	public <T> T set(DataComponentType<T> type, T value) { T old = get(type); patch.put(type, value); return old; }
	public <T> T remove(DataComponentType<? extends T> type) { T old = get(type); patch.remove(type); return old; }
	public DataComponentPatch getComponentsPatch() { return new DataComponentPatch(Map.copyOf(patch)); }
	public void applyComponents(DataComponentPatch changes) { patch.putAll(changes.changes()); }
	public int getMaxStackSize() { return getOrDefault(DataComponents.MAX_STACK_SIZE, 1); }
	public Component getHoverName() { return Component.translatable(getItem().getDescriptionId()); }
	public int getMaxDamage() { return getOrDefault(DataComponents.MAX_DAMAGE, 0); }
	public int getDamageValue() { return getOrDefault(DataComponents.DAMAGE, 0); }
	public void setDamageValue(int damage) { set(DataComponents.DAMAGE, Math.clamp(damage, 0, getMaxDamage())); }
	/**
	 * Casts the level to ServerLevel without a check, so a client-side level fails here; the game
	 * only applies damage when the level is a ServerLevel.
	 */
	public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) { hurtAndBreak(amount, (ServerLevel) entity.level(), entity, broken -> { }); }
	public void hurtAndBreak(int amount, ServerLevel level, LivingEntity entity, Consumer<Item> onBroken) {
		if (getMaxDamage() == 0 || entity instanceof Player player && player.hasInfiniteMaterials()) return;
		// Enchantments are not consulted here, so Unbreaking never spares durability as it does in
		// the game.
		setDamageValue(getDamageValue() + amount);
		if (getDamageValue() >= getMaxDamage()) { Item broken = getItem(); shrink(1); onBroken.accept(broken); }
	}
	public boolean isCorrectToolForDrops(BlockState state) { return getItem().isCorrectToolForDrops(this, state); }
	public List<Component> getTooltipLines(Item.TooltipContext context, Player player, TooltipFlag flag) { List<Component> lines = new ArrayList<>(List.of(getHoverName())); getItem().appendHoverText(this, context, lines, flag); NeoForge.EVENT_BUS.post(new ItemTooltipEvent(this, player, lines)); return lines; }
	/**
	 * Only custom data is written, merged into the top level of the tag; the game saves every
	 * component under a separate components key.
	 */
	public CompoundTag save(HolderLookup.Provider registries) { CompoundTag tag = getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag(); tag.putString("id", BuiltInRegistries.ITEM.getKey(getItem()).toString()); tag.putInt("count", getCount()); return tag; }
	public static ItemStack parseOptional(HolderLookup.Provider registries, CompoundTag tag) {
		ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(tag.getString("id"))), tag.getInt("count"));
		CompoundTag data = tag.copy();
		data.getAllKeys().removeAll(List.of("id", "count", "Slot"));
		if (!data.getAllKeys().isEmpty()) stack.set(DataComponents.CUSTOM_DATA, new CustomData(data));
		return stack;
	}
	public String toString() { return count + " " + BuiltInRegistries.ITEM.getKey(getItem()); }
}
