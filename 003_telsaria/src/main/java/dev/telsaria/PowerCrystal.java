/*
 * A single-stack item. When used on the server it stores the user's UUID as Owner in its custom
 * data and authorises that player in PlayerMirrors. ownerId reads the Owner back, and xp gives a
 * player's total experience points.
 */
package dev.telsaria;

import java.util.UUID;

import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;

public final class PowerCrystal extends Item {
    PowerCrystal() { super(new Item.Properties().stacksTo(1)); }

    static UUID ownerId(ItemStack stack) {
        var tag = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
        return stack.getItem() instanceof PowerCrystal && tag.hasUUID("Owner") ? tag.getUUID("Owner") : null;
    }

    static long xp(ServerPlayer player) {
        long level = player.experienceLevel;
        // Sums the points for whole levels by the three level bands, then adds the current level's
        // progress. Example: level 2 with no progress gives 2 * 8 = 16; level 17 gives 788 / 2 =
        // 394.
        return (level <= 16 ? level * (level + 6) : level <= 31 ? (5 * level * level - 81 * level + 720) / 2 : (9 * level * level - 325 * level + 4440) / 2)
                + (long) (player.experienceProgress * player.getXpNeededForNextLevel());
    }

    @Override public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        if (player instanceof ServerPlayer owner) {
            var tag = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
            // Other keys in the data are kept, and each use rebinds Owner to the current user.
            tag.putUUID("Owner", owner.getUUID()); stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
            var mirrors = PlayerMirrors.get(owner.server);
            mirrors.authorised.add(owner.getUUID()); mirrors.setDirty();
        }
        return InteractionResultHolder.sidedSuccess(stack, level.isClientSide);
    }
}
