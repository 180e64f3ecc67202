// Stand-in for the loader.
package net.neoforged.neoforge.fluids.capability.templates;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.neoforged.neoforge.fluids.*;
import net.neoforged.neoforge.fluids.capability.*;
public class FluidTank implements IFluidHandler {
	int capacity;
	Predicate<FluidStack> validator;
	FluidStack fluid = FluidStack.EMPTY;
	public FluidTank(int capacity, Predicate<FluidStack> validator) { this.capacity = capacity; this.validator = validator; }
	public FluidStack getFluid() { return fluid; }
	public int getFluidAmount() { return fluid.getAmount(); }
	public int getCapacity() { return capacity; }
	public int getSpace() { return capacity - getFluidAmount(); }
	protected void onContentsChanged() { }
	public int getTanks() { return 1; }
	public FluidStack getFluidInTank(int tank) { return fluid; }
	public int getTankCapacity(int tank) { return capacity; }
	public boolean isFluidValid(int tank, FluidStack stack) { return validator.test(stack); }
	public int fill(FluidStack stack, FluidAction action) {
		// Matching uses Fluid.isSame here; the loader's tank needs the same fluid and components.
		int filled = validator.test(stack) && (fluid.isEmpty() || fluid.getFluid().isSame(stack.getFluid())) ? Math.min(getSpace(), stack.getAmount()) : 0;
		if (action == FluidAction.EXECUTE && filled > 0) set(new FluidStack(stack.getFluid(), getFluidAmount() + filled));
		return filled;
	}
	public FluidStack drain(FluidStack stack, FluidAction action) { return fluid.getFluid().isSame(stack.getFluid()) ? drain(stack.getAmount(), action) : FluidStack.EMPTY; }
	public FluidStack drain(int amount, FluidAction action) {
		FluidStack out = new FluidStack(fluid.getFluid(), Math.min(amount, getFluidAmount()));
		if (action == FluidAction.EXECUTE && !out.isEmpty()) set(new FluidStack(fluid.getFluid(), getFluidAmount() - out.amount()));
		return out;
	}
	void set(FluidStack stack) { fluid = stack; onContentsChanged(); }
	/**
	 * Always writes id and amount; the loader's tank writes one Fluid compound, and only when not
	 * empty.
	 */
	public CompoundTag writeToNBT(HolderLookup.Provider registries, CompoundTag tag) { tag.putString("id", BuiltInRegistries.FLUID.getKey(fluid.getFluid()).toString()); tag.putInt("amount", getFluidAmount()); return tag; }
	public void readFromNBT(HolderLookup.Provider registries, CompoundTag tag) { fluid = tag.contains("id") ? new FluidStack(BuiltInRegistries.FLUID.get(ResourceLocation.parse(tag.getString("id"))), tag.getInt("amount")) : FluidStack.EMPTY; }
}
