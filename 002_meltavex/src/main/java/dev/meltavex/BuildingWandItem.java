/*
 * Item that only holds building-wand settings fixed at construction: three integer sizes, a master
 * flag and an exchange tier. Nothing in this class reads them.
 */
package dev.meltavex;

import net.minecraft.world.item.Item;

public class BuildingWandItem extends Item {
    public enum ExchangeTier { IRON, DIAMOND, UNRESTRICTED }

    final int wall, width, reach;
    final boolean master;
    final ExchangeTier exchange;

    public BuildingWandItem(Properties properties, int wall, int width, int reach, boolean master, ExchangeTier exchange) {
        super(properties);
        this.wall = wall;
        this.width = width;
        this.reach = reach;
        this.master = master;
        this.exchange = exchange;
    }
}
