package dev.telsaria.crafting;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

// A pattern card's pattern; nothing writes it to the card yet.
public final class Pattern {
    public boolean manual;
    public Direction inputSide = Direction.UP;
    public Direction outputSide = Direction.DOWN;
    /**
     * Both lists are fixed at nine entries: set replaces an entry, while add and remove throw.
     */
    public final List<ItemStack> inputs = NonNullList.withSize(9, ItemStack.EMPTY);
    public final List<ItemStack> outputs = NonNullList.withSize(9, ItemStack.EMPTY);
}
