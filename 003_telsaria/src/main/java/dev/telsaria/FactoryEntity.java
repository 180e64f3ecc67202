/*
 * Block entity shared by every machine kind. It holds three item slots, a soup tank, an XP tank,
 * an FE buffer, a running flag, an owner, a power value, and the atomic and chunk-loader helpers,
 * and each server tick goes to the helper for its kind. Costs are paid from FE first, then the XP
 * tank, then through PlanetIntegration using the crystal owner's id. Everything is saved under
 * fixed NBT keys, and the entity also provides the block's menu.
 */
package dev.telsaria;

import dev.telsaria.solar.SolarShieldItem;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.energy.EnergyStorage;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;
import net.neoforged.neoforge.fluids.capability.templates.FluidTank;
import net.neoforged.neoforge.items.ItemStackHandler;

public final class FactoryEntity extends BlockEntity implements MenuProvider {
    public final TelsaRia.Kind kind;
    // Slot 0 power crystal, 1 atomic input, 2 atomic output.
    public final ItemStackHandler items = new ItemStackHandler(3) { @Override protected void onContentsChanged(int slot) { setChanged(); } };
    /**
     * Holds up to 30,000 mB and accepts only the soup fluid; changes mark the entity for saving.
     */
    public final FluidTank fluid = new FluidTank(30_000, stack -> stack.getFluid().isSame(Liquids.SOUP.get())) { @Override protected void onContentsChanged() { setChanged(); } };
    /**
     * Holds up to 1,000 mB of the XP fluid; it is the second way to pay costs, after FE.
     */
    final FluidTank xp = new FluidTank(1_000, stack -> stack.getFluid().isSame(Liquids.XP.get())) { @Override protected void onContentsChanged() { setChanged(); } };
    /**
     * FE buffer of up to 100,000, the first source pay draws on.
     */
    public final EnergyStorage energy = new EnergyStorage(100_000);
    boolean running;
    /**
     * Set by the placer; null means no known owner and is not saved.
     */
    UUID owner;
    public int power;
    /**
     * Both helpers get this entity; tick, save and load call into them.
     */
    public final AtomicState atomic = new AtomicState(this);
    final ChunkLoader chunkLoader = new ChunkLoader(this);

    FactoryEntity(BlockPos pos, BlockState state) {
        // The kind is read from the block, so the state must belong to a FactoryBlock.
        super(TelsaRia.ENTITY.get(), pos, state); kind = ((FactoryBlock) state.getBlock()).kind;
    }

    void tick() {
        // Only atomic machines and chunk loaders do work each tick; other kinds stay idle.
        switch (kind) {
            case ATOMIC -> atomic.tick();
            case CHUNK_LOADER -> chunkLoader.tick();
            default -> { }
        }
    }

    /**
     * Pairs an FE cost with the kind's XP price; an atomic machine short of 100 FE would pay 4 XP
     * points instead.
     */
    boolean payEnergy(long fe, boolean execute) { return pay(fe, Config.xp(kind), execute); }

    boolean payCost(int xpCost, int fe, boolean execute) { return pay(fe, xpCost, execute); }

    // FE from the buffer, else XP from the XP tank, else the XP of the owner of a crystal in slot 0.
    private boolean pay(long fe, int points, boolean execute) {
        // XP is tried only when FE falls short. With 50 FE stored and a 100 FE cost, the XP tank
        // pays if it holds at least 4 points.
        boolean byEnergy = fe <= energy.getEnergyStored(), byXp = !byEnergy && points <= xp.getFluidAmount();
        // With execute false this only checks; with true it also withdraws.
        if (execute && byEnergy) energy.extractEnergy((int) fe, false);
        if (execute && byXp) xp.drain(points, IFluidHandler.FluidAction.EXECUTE);
        // PlanetIntegration is reached only when neither store covers the cost. It gets the slot 0
        // crystal's owner id, 0 FE, the points and !execute.
        return byEnergy || byXp || PlanetIntegration.pay(level.getServer(), PowerCrystal.ownerId(items.getStackInSlot(0)), 0, points, !execute);
    }

    /**
     * Simulates inserting one item of the stack and reports whether it would fit entirely; nothing
     * is inserted.
     */
    boolean output(int slot, ItemStack stack) { return items.insertItem(slot, stack.copyWithCount(1), true).isEmpty(); }

    /**
     * Fixed at 1 for every machine.
     */
    int speed() { return 1; }

    /**
     * Marks the entity changed and sends a block update with UPDATE_ALL, so clients receive the
     * new state.
     */
    void sync() { setChanged(); level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), Block.UPDATE_ALL); }

    public ItemStack solarItem() {
        var stack = new ItemStack(TelsaRia.CONTENT.get("solar_shield").get());
        // Gives a solar shield stack carrying this entity's power, the value setPlacedBy read from
        // the placed item.
        SolarShieldItem.power(stack, power); return stack;
    }

    @Override protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        tag.put("Items", items.serializeNBT(registries));
        tag.put("Soup", fluid.writeToNBT(registries, new CompoundTag()));
        tag.put("Xp", xp.writeToNBT(registries, new CompoundTag()));
        tag.put("Energy", energy.serializeNBT(registries));
        // The keys written here are Items, Soup, Xp, Energy, Running, Power and Owner plus
        // whatever the helpers add; loadAdditional must read the same keys.
        tag.putBoolean("Running", running); tag.putInt("Power", power);
        if (owner != null) tag.putUUID("Owner", owner);
        atomic.save(tag); chunkLoader.save(tag);
    }

    @Override protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        items.deserializeNBT(registries, tag.getCompound("Items"));
        fluid.readFromNBT(registries, tag.getCompound("Soup"));
        xp.readFromNBT(registries, tag.getCompound("Xp"));
        energy.deserializeNBT(registries, tag.get("Energy"));
        running = tag.getBoolean("Running"); power = tag.getInt("Power");
        // A missing Owner key restores null, which Access.loading treats as no known owner.
        owner = tag.hasUUID("Owner") ? tag.getUUID("Owner") : null;
        atomic.load(tag); chunkLoader.load(tag);
    }

    @Override public Component getDisplayName() { return getBlockState().getBlock().getName(); }

    @Override public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
        // Crafting machines get the connected crafting menu with no buffer; every other kind gets
        // a FactoryMenu bound to this entity.
        return kind == TelsaRia.Kind.CRAFTING ? new ConnectedCraftingMenu(id, inventory, null) : new FactoryMenu(id, inventory, this);
    }
}
