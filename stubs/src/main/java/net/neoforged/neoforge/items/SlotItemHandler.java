// Stand-in for the loader.
package net.neoforged.neoforge.items;
import net.minecraft.world.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
public class SlotItemHandler extends Slot {
	ItemStackHandler handler;
	int index;
	/**
	 * Only reads reach the handler here; NeoForge also routes writes to it.
	 */
	public SlotItemHandler(ItemStackHandler handler, int index, int x, int y) { super(new SimpleContainer(0), index, x, y); this.handler = handler; this.index = index; }
	public ItemStack getItem() { return handler.getStackInSlot(index); }
}
