// Stand-in for the loader.
package net.neoforged.neoforge.capabilities;
import net.minecraft.core.*;
import net.neoforged.neoforge.energy.*;
import net.neoforged.neoforge.fluids.capability.*;
public interface Capabilities {
	interface FluidHandler { BlockCapability<IFluidHandler, Direction> BLOCK = new BlockCapability<>(); }
	interface EnergyStorage { BlockCapability<IEnergyStorage, Direction> BLOCK = new BlockCapability<>(); }
}
