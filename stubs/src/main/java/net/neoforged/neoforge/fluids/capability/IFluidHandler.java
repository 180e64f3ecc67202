// Stand-in for the loader.
package net.neoforged.neoforge.fluids.capability;
import net.neoforged.neoforge.fluids.*;
public interface IFluidHandler {
	int getTanks();
	FluidStack getFluidInTank(int tank);
	int getTankCapacity(int tank);
	boolean isFluidValid(int tank, FluidStack stack);
	int fill(FluidStack stack, FluidAction action);
	FluidStack drain(FluidStack stack, FluidAction action);
	FluidStack drain(int amount, FluidAction action);
	enum FluidAction { EXECUTE, SIMULATE }
}
