/*
 * Staff that acts on the server: it either launches the player along their view or, for the
 * teleport kind, puts them on top of the block they look at. Either way it then loses one
 * durability and sets a safe-landing deadline 100 ticks ahead in the player's data.
 */
package dev.meltavex;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

public class Staff extends Item {
    final int tier;
    final boolean teleport;

    public Staff(int tier, boolean teleport) {
        super(new Properties().durability(new int[] {64, 128, 256, 512}[tier - 1]));
        this.tier = tier;
        this.teleport = teleport;
    }

    @Override public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // The client only reports success; the server performs the move.
        if (level.isClientSide) return InteractionResultHolder.success(stack);
        if (!teleport) {
            // Launch speed is 1 + 0.5 × tier, so tier 2 doubles the look vector.
            player.setDeltaMovement(player.getLookAngle().scale(1 + 0.5 * tier));
            // Setting hurtMarked makes the server send the changed velocity to the client.
            player.hurtMarked = true;
        } else if (player.pick(16.0 * tier, 1, false) instanceof BlockHitResult hit && hit.getType() == HitResult.Type.BLOCK) {
            var top = hit.getBlockPos().above();
            // Centres the player on the top face of the hit block.
            player.teleportTo(top.getX() + 0.5, top.getY(), top.getZ() + 0.5);
        } else {
            return InteractionResultHolder.fail(stack);
        }
        stack.hurtAndBreak(1, player, LivingEntity.getSlotForHand(hand));
        player.getPersistentData().putLong("EquipmentSafeLanding", level.getGameTime() + 100);
        return InteractionResultHolder.success(stack);
    }
}
