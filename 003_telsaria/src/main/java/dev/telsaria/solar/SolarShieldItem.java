/*
 * A single-stack block item that stores a sun power from 0 to 4096 in its custom data. Placement
 * picks the block: sneaking or an uncharged item places the shield, while a charged item placed
 * without sneaking places the miniature sun and warns the player. Using an uncharged shield on a
 * placed sun removes that block and replaces the held item with the stack the sun entity returns.
 */
package dev.telsaria.solar;

import dev.telsaria.Access;
import dev.telsaria.FactoryBlock;
import dev.telsaria.FactoryEntity;
import dev.telsaria.TelsaRia;
import dev.telsaria.PipeOptions;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.state.BlockState;

/** Shift-right-click places the shield; an uncharged shield used on a placed sun captures it back into the item. */
public final class SolarShieldItem extends BlockItem {
    public SolarShieldItem(FactoryBlock block) { super(block, new Item.Properties().stacksTo(1)); }
    /**
     * Reads the SolarPower tag through PipeOptions.clamp with bounds 0 and 4096; any other item,
     * including an empty stack, reads as 0.
     */
    public static int power(ItemStack stack) {
        return stack.getItem() instanceof SolarShieldItem ? PipeOptions.clamp(stack.getOrDefault(DataComponents.CUSTOM_DATA,
                CustomData.EMPTY).copyTag().getInt("SolarPower"), 0, 4096) : 0;
    }
    public static void power(ItemStack stack, int value) {
        // copyTag returns a copy, so the edited tag has to be stored back as new CustomData for
        // the change to stick.
        CompoundTag tag = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
        tag.putInt("SolarPower", PipeOptions.clamp(value, 0, 4096)); stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
    }
    @Override public InteractionResult useOn(UseOnContext c) {
        // Read before placement, because placing shrinks the single held stack to empty, which
        // then reads as power 0.
        boolean charged = power(c.getItemInHand()) > 0;
        // Capture only works with an uncharged shield; on the client or without permission it
        // still reports success but changes nothing.
        if (c.getLevel().getBlockEntity(c.getClickedPos()) instanceof FactoryEntity be && be.kind == TelsaRia.Kind.SUN) {
            if (power(c.getItemInHand()) > 0) return InteractionResult.FAIL;
            if (c.getPlayer() instanceof ServerPlayer p && Access.mayUse(p, p.serverLevel(), c.getClickedPos())) {
                // The held shield is swapped for the stack the sun entity builds, after the block
                // has been removed.
                ItemStack item = be.solarItem(); p.level().removeBlock(c.getClickedPos(), false); p.setItemInHand(c.getHand(), item);
            }
            return InteractionResult.sidedSuccess(c.getLevel().isClientSide);
        }
        InteractionResult result = super.useOn(c);
        // Fires only when a sun was actually placed, that is, a charged item used without
        // sneaking.
        if (result.consumesAction() && c.getPlayer() instanceof ServerPlayer player && !player.isShiftKeyDown() && charged)
            player.displayClientMessage(Component.literal("Danger: exposed Miniature Sun. It can start fires and explode.").withStyle(ChatFormatting.RED), false);
        return result;
    }
    @Override protected BlockState getPlacementState(BlockPlaceContext c) {
        // Placing a charged shield without sneaking places the exposed sun instead.
        return c.getPlayer() != null && !c.getPlayer().isShiftKeyDown() && power(c.getItemInHand()) > 0
                ? TelsaRia.MACHINES.get("miniature_sun").get().getStateForPlacement(c)
                : super.getPlacementState(c);
    }
    @Override public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> lines, TooltipFlag flag) {
        lines.add(Component.literal("Miniature sun power: " + power(stack)));
        lines.add(Component.literal("Shift-right-click: place the Solar Shield"));
        // The warning line appears only for charged shields, matching when a plain right-click
        // places the exposed sun.
        if (power(stack) > 0) lines.add(Component.literal("Danger: right-click releases the sun. Fire and explosion risk.").withStyle(ChatFormatting.RED));
    }
}
