/*
 * Bow whose durability is 384 times (tier + 1), so tier 3 gives 1536.
 */
package dev.meltavex;

import net.minecraft.world.item.BowItem;

public class GearBow extends BowItem {
    final int tier;

    public GearBow(int tier) {
        super(new Properties().durability(384 * (tier + 1)));
        this.tier = tier;
    }
}
