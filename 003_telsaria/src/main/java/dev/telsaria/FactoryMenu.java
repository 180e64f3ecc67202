/*
 * Menu for a FactoryEntity: the atomic machine adds its item-handler slots and moves the player
 * inventory lower, every kind gets the 36 player slots, and 21 data slots sync machine state. The
 * server computes each data value live through read, while the client only keeps the values it
 * receives. clickMenuButton applies the screen's buttons and then syncs the machine.
 */
package dev.telsaria;

import dev.telsaria.TelsaRia.Kind;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.SlotItemHandler;

public final class FactoryMenu extends AbstractContainerMenu {
    public final FactoryEntity machine;
    public final int inventoryY;
    private final SimpleContainerData data;
    private int page;

    /**
     * The buffer must start with the machine's position.
     */
    FactoryMenu(int id, Inventory inventory, RegistryFriendlyByteBuf buf) {
        this(id, inventory, (FactoryEntity) inventory.player.level().getBlockEntity(buf.readBlockPos()));
    }

    FactoryMenu(int id, Inventory inventory, FactoryEntity machine) {
        super(TelsaRia.FACTORY_MENU.get(), id); this.machine = machine;
        boolean atomic = machine.kind == Kind.ATOMIC;
        inventoryY = atomic ? 206 : 154;
        // Slot 0 (the crystal) stays hidden so the indices match the item handler.
        for (int slot = 0; atomic && slot < 3; slot++) addSlot(new SlotItemHandler(machine.items, slot, slot < 2 ? 18 : 64, slot < 2 ? 71 : 126) {
            @Override public boolean isActive() { return getContainerSlot() > 0; }
        });
        // n % 36 puts inventory indices 9 to 35 in three rows starting at inventoryY, and hotbar
        // indices 0 to 8 at inventoryY + 58. Example: atomic, n = 40 is index 4 at x 109 + 4 * 18
        // = 181, y 264.
        for (int n = 9; n < 45; n++) addSlot(new Slot(inventory, n % 36, (atomic ? 109 : 35) + n % 9 * 18, inventoryY + (n < 36 ? n / 9 * 18 - 18 : 58)));
        // Server reads compute live values through read; the client copy holds the synced ones.
        data = machine.getLevel().isClientSide ? new SimpleContainerData(21) : new SimpleContainerData(21) { @Override public int get(int index) { return read(index); } };
        addDataSlots(data);
    }

    public int value(int index) { return data.get(index); }

    /**
     * Joins the two halves. Example: 70000 FE arrives as 4464 and 1, and 1 << 16 | 4464 gives
     * 70000.
     */
    public int storedEnergy() { return value(1) << 16 | value(0) & 0xFFFF; }

    // Data slots carry 16 bits: 0/1 stored FE; atomic 6 to 11; the solar controller's 8 to 20 are not written yet.
    private int read(int index) {
        int energy = machine.energy.getEnergyStored(), soup = machine.fluid.getFluidAmount();
        var atomic = machine.atomic;
        int[] values = machine.kind == Kind.ATOMIC ? new int[] {energy, energy >>> 16, 0, 0, 0, 0, page, atomic.status(false).ordinal(),
                atomic.status(true).ordinal(), atomic.progressPercent(false), atomic.progressPercent(true), soup} : new int[] {energy, energy >>> 16};
        return index < values.length ? values[index] & 0xFFFF : 0;
    }

    @Override public boolean clickMenuButton(Player player, int id) {
        AtomicState atomic = machine.atomic;
        // Example: page 1 and id 101 give entry 19.
        int entry = page * 18 + id - 100;
        if (machine.kind != Kind.ATOMIC) return false;
        // Paging stays within 0 to (learned.size() - 1) / 18, which is 1 for 20 entries and 0 for
        // none. Unknown ids return false without syncing.
        if (id == 1) atomic.inputRunning = !atomic.inputRunning;
        else if (id == 2) atomic.outputRunning = !atomic.outputRunning;
        else if (id == 4 || id == 5) page = PipeOptions.clamp(page + (id == 4 ? 1 : -1), 0, (atomic.learned.size() - 1) / 18);
        else if (id >= 100 && id < 118 && entry < atomic.learned.size()) atomic.select(atomic.learned.get(entry));
        else return false;
        machine.sync(); return true;
    }

    @Override public ItemStack quickMoveStack(Player player, int index) { return ItemStack.EMPTY; }

    @Override public boolean stillValid(Player player) { return Container.stillValidBlockEntity(machine, player); }
}
