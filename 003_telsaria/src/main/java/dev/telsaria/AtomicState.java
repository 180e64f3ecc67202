/*
 * Turns items into a soup fluid and back again. On the input side, the item in slot 1 is turned
 * into soup in the machine's tank, and its id is added to `learned`. On the output side, the
 * `selected` learned item is rebuilt into slot 2 by draining the same amount of soup. `value` sets
 * the soup amount for each item from a config list of "id=number" entries, and caches the parsed
 * list. `tick` calls `status` for each side, moves that side's progress forward by
 * `machine.speed()`, and pays energy before converting. `save` and `load` keep only the run flags,
 * the selection and the learned ids.
 */
package dev.telsaria;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;

public final class AtomicState {
    final FactoryEntity machine;
    public boolean inputRunning;
    public boolean outputRunning;
    public String selected = "";
    public final List<String> learned = new ArrayList<>();
    /**
     * A static cache shared by every instance: `configured` is the raw config list that `values`
     * was last parsed from.
     */
    private static List<? extends String> configured = List.of();
    private static Map<String, Integer> values = Map.of();
    private static final Set<String> GLOWSTONE_DEFAULTS =
            Set.of("minecraft:glowstone_dust=32", "minecraft:glowstone=128");
    /**
     * The default list with the two glowstone entries taken out. It is used to spot configs that
     * still hold the old defaults.
     */
    private static final List<? extends String> OLD_DEFAULTS =
            Config.ATOMIC_VALUES.getDefault().stream()
                    .filter(value -> !GLOWSTONE_DEFAULTS.contains(value))
                    .toList();
    private int inputProgress;
    private int outputProgress;

    /**
     * Re-parses only when the config list differs from `configured`. An empty stack or an id with
     * no entry gives 0.
     */
    public static int value(ItemStack stack) {
        if (stack.isEmpty()) return 0;
        List<? extends String> now = Config.ATOMIC_VALUES.get();
        if (!now.equals(configured)) {
            HashMap<String, Integer> parsed = new HashMap<>();
            // A config that still holds exactly the old default list (without the
            // glowstone entries) is read as the current default instead.
            List<? extends String> source = now.equals(OLD_DEFAULTS)
                    ? Config.ATOMIC_VALUES.getDefault() : now;
            for (String entry : source) {
                // The key and the number are split at the last '='. For example,
                // "minecraft:glowstone=128" maps "minecraft:glowstone" to 128. An entry with no
                // '=' or with '=' first is skipped, and so is a value that is not a number. If a
                // key appears twice, the later entry wins.
                int i = entry.lastIndexOf('=');
                if (i > 0) {
                    try {
                        parsed.put(entry.substring(0, i), Integer.parseInt(entry.substring(i + 1)));
                    } catch (NumberFormatException ignored) {}
                }
            }
            values = Map.copyOf(parsed);
            // This stores the raw list rather than `source`, so the next comparison with the
            // config still matches when the old defaults were swapped out.
            configured = List.copyOf(now);
        }
        return values.getOrDefault(
                BuiltInRegistries.ITEM.getKey(stack.getItem()).toString(), 0);
    }

    AtomicState(FactoryEntity machine) {
        this.machine = machine;
    }

    public enum Status {
        PAUSED("Paused"), INPUT("Insert material"), INVALID("Unsupported material"),
        FULL("Soup buffer full"), TARGET("Select a material"), SOUP("Needs soup"),
        OUTPUT("Output blocked"), POWER("Waiting for power"), RUNNING("Running");
        public final String label;

        Status(String label) {
            this.label = label;
        }
    }

    /**
     * A one-item copy of the last seen input. Any change of item or components resets
     * `inputProgress`.
     */
    private ItemStack activeInput = ItemStack.EMPTY;

    /**
     * Integer percentage of `ATOMIC_TICKS`. For example, progress 50 with 200 ticks gives 25.
     */
    public int progressPercent(boolean output) {
        return 100 * (output ? outputProgress : inputProgress) / Config.ATOMIC_TICKS.get();
    }

    /**
     * Returns an empty stack unless `selected` parses as an id and has been learned, so an item
     * that was never liquefied cannot be produced.
     */
    public ItemStack selectedStack() {
        var id = ResourceLocation.tryParse(selected);
        return id != null && learned.contains(selected)
                ? new ItemStack(BuiltInRegistries.ITEM.get(id)) : ItemStack.EMPTY;
    }

    /**
     * The two sides are not added together; the larger cost is reported.
     */
    public long requiredEnergy() {
        long input = inputRunning ? Config.ATOMIC_INPUT_FE.get() : 0;
        long output = outputRunning ? recipeEnergy(true, selectedStack()) : 0;
        return Math.max(input, output);
    }

    /**
     * Input costs a flat `ATOMIC_INPUT_FE`. Output scales with the item's soup value; for example,
     * a value of 32 at 10 FE per unit costs 320.
     */
    private long recipeEnergy(boolean output, ItemStack stack) {
        return output ? (long) value(stack) * Config.ATOMIC_OUTPUT_FE.get()
                : Config.ATOMIC_INPUT_FE.get();
    }

    /**
     * Checks run in a fixed order: paused, nothing to work on, no soup value, tank too empty or
     * too full, output slot blocked, then energy. Here `payEnergy` is called with false, while
     * `tick` calls it with true before converting.
     */
    public Status status(boolean output) {
        if (output ? !outputRunning : !inputRunning) return Status.PAUSED;
        ItemStack stack = output ? selectedStack() : machine.items.getStackInSlot(1);
        if (stack.isEmpty()) return output ? Status.TARGET : Status.INPUT;
        int soup = value(stack);
        if (soup <= 0) return Status.INVALID;
        if (output) {
            if (machine.fluid.getFluidAmount() < soup) return Status.SOUP;
            if (!machine.output(2, stack)) return Status.OUTPUT;
        } else if (machine.fluid.getSpace() < soup) {
            return Status.FULL;
        }
        return machine.payEnergy(recipeEnergy(output, stack), false) ? Status.RUNNING : Status.POWER;
    }

    public void select(String id) {
        // Choosing the current selection again clears it. Any change throws away output progress.
        selected = id.equals(selected) ? "" : id;
        outputProgress = 0;
    }

    /**
     * Returns true when either side was RUNNING this tick.
     */
    public boolean tick() {
        ItemStack input = machine.items.getStackInSlot(1);
        if (!ItemStack.isSameItemSameComponents(activeInput, input)) {
            activeInput = input.copyWithCount(1);
            inputProgress = 0;
        }
        boolean liquefy = status(false) == Status.RUNNING;
        // Because of short-circuiting, progress grows only while liquefying, and energy is paid
        // only once progress reaches `ATOMIC_TICKS`.
        if (liquefy && (inputProgress += machine.speed()) >= Config.ATOMIC_TICKS.get()
                && machine.payEnergy(recipeEnergy(false, input), true)) {
            inputProgress = 0;
            machine.fluid.fill(new FluidStack(Liquids.SOUP.get(),
                    value(input)), IFluidHandler.FluidAction.EXECUTE);
            String id = BuiltInRegistries.ITEM.getKey(input.getItem()).toString();
            machine.items.extractItem(1, 1, false);
            // `sync` runs only when a new id is learned. Repeat items change nothing in `learned`.
            if (!learned.contains(id)) {
                learned.add(id);
                machine.sync();
            }
        }

        // This is checked after the input step, so soup added this tick can already feed the
        // output.
        boolean restore = status(true) == Status.RUNNING;
        if (restore && (outputProgress += machine.speed()) >= Config.ATOMIC_TICKS.get()) {
            ItemStack output = selectedStack();
            if (machine.payEnergy(recipeEnergy(true, output), true)) {
                outputProgress = 0;
                machine.fluid.drain(value(output), IFluidHandler.FluidAction.EXECUTE);
                ItemStack previous = machine.items.getStackInSlot(2);
                // Slot 2 grows by one. `status(true)` has already checked `machine.output(2,
                // stack)` before this point.
                machine.items.setStackInSlot(2, previous.isEmpty() ? output : previous.copyWithCount(previous.getCount() + 1));
            }
        }
        return liquefy || restore;
    }

    public IFluidHandler port() {
        // Shows two tanks: tank 0 is XP with capacity 1000, and tank 1 is soup with capacity
        // 30,000. `fill` sends XP to the XP tank and every other fluid to the soup tank. Draining
        // only ever takes soup.
        return new IFluidHandler() {
            @Override public int getTanks() { return 2; }
            @Override public FluidStack getFluidInTank(int tank) {
                return tank == 0 ? machine.xp.getFluid() : machine.fluid.getFluid();
            }
            @Override public int getTankCapacity(int tank) { return tank == 0 ? 1000 : 30_000; }
            @Override public boolean isFluidValid(int tank, FluidStack stack) {
                return tank == 0 ? stack.getFluid().isSame(Liquids.XP.get())
                        : stack.getFluid().isSame(Liquids.SOUP.get());
            }
            @Override public int fill(FluidStack stack, IFluidHandler.FluidAction action) {
                return stack.getFluid().isSame(Liquids.XP.get())
                        ? machine.xp.fill(stack, action) : machine.fluid.fill(stack, action);
            }
            @Override public FluidStack drain(FluidStack stack, IFluidHandler.FluidAction action) {
                return stack.getFluid().isSame(Liquids.SOUP.get())
                        ? machine.fluid.drain(stack, action) : FluidStack.EMPTY;
            }
            @Override public FluidStack drain(int amount, IFluidHandler.FluidAction action) {
                return machine.fluid.drain(new FluidStack(Liquids.SOUP.get(), amount), action);
            }
        };
    }

    /**
     * Progress counters and `activeInput` are not saved, so both sides start again from zero after
     * a reload.
     */
    public void save(CompoundTag tag) {
        CompoundTag value = new CompoundTag();
        value.putBoolean("InputRunning", inputRunning);
        value.putBoolean("OutputRunning", outputRunning);
        value.putString("Selected", selected);
        ListTag list = new ListTag();
        learned.forEach(id -> list.add(StringTag.valueOf(id)));
        value.put("Learned", list);
        tag.put("Atomic", value);
    }

    public void load(CompoundTag tag) {
        CompoundTag value = tag.getCompound("Atomic");
        inputRunning = value.getBoolean("InputRunning");
        outputRunning = value.getBoolean("OutputRunning");
        // If a loaded selection was dropped from `learned` below, it is cleared at the end of the
        // method.
        selected = value.getString("Selected");
        learned.clear();
        // Ids that no longer parse, are unregistered, have no soup value or repeat are dropped.
        for (Tag element : value.getList("Learned", Tag.TAG_STRING)) {
            String id = element.getAsString();
            var mapped = ResourceLocation.tryParse(id);
            if (mapped != null && BuiltInRegistries.ITEM.containsKey(mapped)
                    && value(new ItemStack(BuiltInRegistries.ITEM.get(mapped))) > 0
                    && !learned.contains(id)) {
                learned.add(id);
            }
        }
        if (!learned.contains(selected)) selected = "";
    }
}
