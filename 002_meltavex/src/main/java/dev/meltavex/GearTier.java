/*
 * Tool tier whose stats index four-entry tables by the 1-based tier, so only tiers 1 to 4 work.
 * Tier 2, for example, gives 1800 uses, speed 9, attack bonus 3.5 and enchantability 10.
 */
package dev.meltavex;

import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

// Made before the registry fills: only getRepairIngredient reads it.
public record GearTier(int tier) implements Tier {
    @Override public int getUses() { return new int[] {900, 1800, 2600, 4000}[tier - 1]; }
    @Override public float getSpeed() { return new float[] {7, 9, 10, 12}[tier - 1]; }
    @Override public float getAttackDamageBonus() { return tier + 1.5F; }
    /**
     * Every tier uses netherite's incorrect-block tag, so each one harvests what netherite
     * harvests.
     */
    @Override public TagKey<Block> getIncorrectBlocksForDrops() { return BlockTags.INCORRECT_FOR_NETHERITE_TOOL; }
    @Override public int getEnchantmentValue() { return new int[] {9, 10, 15, 20}[tier - 1]; }
    @Override public Ingredient getRepairIngredient() { return Ingredient.of(repair(tier)); }

    public static ItemLike repair(int tier) {
        // Tier 1 repairs with the mod's own ingot, looked up by name. Tiers 2 to 4 map through
        // index tier - 2 to diamond, netherite ingot and ender pearl.
        return tier == 1 ? MeltaVex.item("infused_alloy_ingot") : new ItemLike[] {Items.DIAMOND, Items.NETHERITE_INGOT, Items.ENDER_PEARL}[tier - 2];
    }
}
