/*
 * Turns a tool kind name and a GearTier into an item, and reads a stack's tier back. The hammer
 * variant of the combined paxel hands each block it harvests to Mining, which later breaks the
 * square around it.
 */
package dev.meltavex;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public final class GearTools {
    public static Item create(GearTier t, int tier, String kind) {
        // An unknown kind gives -1, which the array lookups below reject with an exception.
        int k = List.of("pickaxe", "axe", "shovel", "hoe", "sword", "paxel", "hammer_paxel").indexOf(kind);
        // Both tables are indexed by k; an axe (k = 1) gets damage 5 and speed modifier -3.
        var p = new Item.Properties().attributes(DiggerItem.createAttributes(t, new float[] {1, 5, 1.5F, -3, 3, 4, 5}[k], new float[] {-2.8F, -3, -3, 0, -2.4F, -3, -3.2F}[k]));
        if (tier >= 3) p.fireResistant();
        // Index 4 is the sword and 5 and 6 are paxels, with 6 the hammer. Indexes 0 to 3 take
        // their block tag from the list in the same order as the names.
        return k == 4 ? new SwordItem(t, p) : k > 4 ? new Paxel(t, k == 6, p)
                : new DiggerItem(t, List.of(BlockTags.MINEABLE_WITH_PICKAXE, BlockTags.MINEABLE_WITH_AXE, BlockTags.MINEABLE_WITH_SHOVEL, BlockTags.MINEABLE_WITH_HOE).get(k), p);
    }

    public static int tier(ItemStack stack) {
        // Gives 0 for any item that is not tiered or whose tier is not a GearTier, so 0 means no
        // gear tier.
        return stack.getItem() instanceof TieredItem t && t.getTier() instanceof GearTier g ? g.tier() : 0;
    }

    static final class Paxel extends DiggerItem {
        private final boolean hammer;

        Paxel(GearTier tier, boolean hammer, Properties properties) {
            super(tier, BlockTags.MINEABLE_WITH_PICKAXE, properties);
            this.hammer = hammer;
        }

        /**
         * Blocks outside its tags mine at speed 1; matching blocks use the tier speed, for example
         * 7 at tier 1.
         */
        @Override public float getDestroySpeed(ItemStack stack, BlockState state) { return isCorrectToolForDrops(stack, state) ? getTier().getSpeed() : 1; }

        @Override public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) {
            // Covers pickaxe, axe and shovel blocks but not hoe blocks, minus whatever the tier's
            // incorrect tag lists.
            return (state.is(BlockTags.MINEABLE_WITH_PICKAXE) || state.is(BlockTags.MINEABLE_WITH_AXE) || state.is(BlockTags.MINEABLE_WITH_SHOVEL))
                    && !state.is(getTier().getIncorrectBlocksForDrops());
        }

        @Override public boolean mineBlock(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity miner) {
            // Only server players trigger the area break, and only on a block this tool may
            // harvest. The normal per-block handling in super still runs for the centre block.
            if (hammer && miner instanceof ServerPlayer player && isCorrectToolForDrops(stack, state)) Mining.queue(player, pos);
            return super.mineBlock(stack, level, state, pos, miner);
        }
    }
}
