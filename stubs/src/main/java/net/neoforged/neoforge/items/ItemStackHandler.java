// Stand-in for the loader.
package net.neoforged.neoforge.items;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.item.*;
public class ItemStackHandler {
	NonNullList<ItemStack> stacks;
	public ItemStackHandler(int size) { stacks = NonNullList.withSize(size, ItemStack.EMPTY); }
	public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }
	public void setStackInSlot(int slot, ItemStack stack) { stacks.set(slot, stack); onContentsChanged(slot); }
	protected void onContentsChanged(int slot) { }
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		ItemStack here = getStackInSlot(slot);
		if (!here.isEmpty() && !ItemStack.isSameItemSameComponents(here, stack)) return stack;
		int moved = Math.min(stack.getCount(), stack.getMaxStackSize() - here.getCount());
		if (!simulate) setStackInSlot(slot, stack.copyWithCount(here.getCount() + moved));
		return stack.copyWithCount(stack.getCount() - moved);
	}
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack here = getStackInSlot(slot);
		int taken = Math.min(amount, here.getCount());
		if (!simulate) setStackInSlot(slot, here.copyWithCount(here.getCount() - taken));
		return here.copyWithCount(taken);
	}
	public CompoundTag serializeNBT(HolderLookup.Provider registries) {
		CompoundTag tag = new CompoundTag();
		// One tag per slot index, empty slots too; the loader's handler writes an Items list of
		// non-empty slots plus Size.
		for (int i = 0; i < stacks.size(); i++) tag.put("" + i, stacks.get(i).save(registries));
		return tag;
	}
	public void deserializeNBT(HolderLookup.Provider registries, CompoundTag tag) { for (String key : tag.getAllKeys()) stacks.set(Integer.parseInt(key), ItemStack.parseOptional(registries, tag.getCompound(key))); }
}
