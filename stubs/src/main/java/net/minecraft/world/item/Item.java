// Stand-in for the game.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public class Item implements ItemLike {
	Properties properties;
	public Item(Properties properties) { this.properties = properties; }
	public Item asItem() { return this; }
	public String getDescriptionId() { return "item." + BuiltInRegistries.ITEM.getKey(this).toString().replace(':', '.'); }
	public Item getCraftingRemainingItem() { return properties.remainder; }
	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.pass(player.getItemInHand(hand)); }
	public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }
	/**
	 * Always wears the stack by 1 here, even on blocks that break instantly, which the game skips.
	 */
	public boolean mineBlock(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity miner) { stack.hurtAndBreak(1, miner, EquipmentSlot.MAINHAND); return true; }
	public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) { return false; }
	public float getDestroySpeed(ItemStack stack, BlockState state) { return 1; }
	public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> lines, TooltipFlag flag) { }
	public boolean canElytraFly(ItemStack stack, LivingEntity entity) { return false; }
	public boolean elytraFlightTick(ItemStack stack, LivingEntity entity, int flightTicks) { return false; }
	public interface TooltipContext { }
	public static class Properties {
		Map<DataComponentType<?>, Object> components = new HashMap<>(Map.of(DataComponents.MAX_STACK_SIZE, 64));
		Item remainder;
		public Properties stacksTo(int size) { components.put(DataComponents.MAX_STACK_SIZE, size); return this; }
		public Properties durability(int uses) { components.put(DataComponents.MAX_DAMAGE, uses); return stacksTo(1); }
		public Properties fireResistant() { components.put(DataComponents.FIRE_RESISTANT, Unit.INSTANCE); return this; }
		public Properties attributes(ItemAttributeModifiers modifiers) { components.put(DataComponents.ATTRIBUTE_MODIFIERS, modifiers); return this; }
		public Properties craftRemainder(Item item) { remainder = item; return this; }
	}
}
