/*
 * Shield with durability 336 times a per-tier multiplier for tiers 1 to 4, so tier 4 gives 2016.
 */
package dev.meltavex;

import net.minecraft.world.item.ShieldItem;

public class GearShield extends ShieldItem {
    final int tier;

    public GearShield(int tier) {
        super(new Properties().durability(336 * new int[] {2, 3, 4, 6}[tier - 1]));
        this.tier = tier;
    }
}
