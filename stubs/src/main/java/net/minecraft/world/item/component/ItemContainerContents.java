// Stand-in for the game.
package net.minecraft.world.item.component;

import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.world.item.*;

public record ItemContainerContents(List<ItemStack> items) {
	public static final ItemContainerContents EMPTY = new ItemContainerContents(List.of());
	public static final Codec<ItemContainerContents> CODEC = json -> { throw new UnsupportedOperationException("Item contents are not read from data"); };
	public static final StreamCodec<RegistryFriendlyByteBuf, ItemContainerContents> STREAM_CODEC = StreamCodec.of(RegistryFriendlyByteBuf::write, buffer -> buffer.read(ItemContainerContents.class));
	public static ItemContainerContents fromItems(List<ItemStack> items) { return new ItemContainerContents(items.stream().map(ItemStack::copy).toList()); }
	public int getSlots() { return items.size(); }
	public ItemStack getStackInSlot(int slot) { return items.get(slot).copy(); }
	/**
	 * Compares only counts and item ids through toString, so stacks that differ only in components
	 * count as equal here, unlike the game.
	 */
	public boolean equals(Object o) { return o instanceof ItemContainerContents c && c.items.toString().equals(items.toString()); }
}
