// Stand-in for the loader.
package net.neoforged.neoforge.energy;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
public class EnergyStorage implements IEnergyStorage {
	int capacity, energy;
	public EnergyStorage(int capacity) { this.capacity = capacity; }
	public int receiveEnergy(int amount, boolean simulate) { int in = Math.min(capacity - energy, amount); if (!simulate) energy += in; return in; }
	public int extractEnergy(int amount, boolean simulate) { int out = Math.min(energy, amount); if (!simulate) energy -= out; return out; }
	public int getEnergyStored() { return energy; }
	public int getMaxEnergyStored() { return capacity; }
	/**
	 * Stores energy as a string tag; the loader stores an IntTag.
	 */
	public Tag serializeNBT(HolderLookup.Provider registries) { return StringTag.valueOf("" + energy); }
	public void deserializeNBT(HolderLookup.Provider registries, Tag tag) { energy = Integer.parseInt(tag.getAsString()); }
}
