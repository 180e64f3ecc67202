/*
 * Registers two source fluids, each with a FluidType of the same name, plus a one-stack soup
 * bucket that leaves an empty bucket as its crafting remainder. TelsaRia's constructor attaches
 * the three registers to the mod bus.
 */
package dev.telsaria;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.neoforge.fluids.BaseFlowingFluid;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public final class Liquids {
    static final DeferredRegister<FluidType> TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.FLUID_TYPES, TelsaRia.ID);
    static final DeferredRegister<Fluid> FLUIDS = DeferredRegister.create(Registries.FLUID, TelsaRia.ID);
    static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(TelsaRia.ID);
    static final DeferredHolder<Fluid, BaseFlowingFluid.Source> SOUP = source("atomic_soup"), XP = source("liquid_xp");
    public static final DeferredHolder<Item, BucketItem> SOUP_BUCKET = ITEMS.register("atomic_soup_bucket",
            () -> new BucketItem(SOUP.get(), new Item.Properties().craftRemainder(Items.BUCKET).stacksTo(1)));

    private static DeferredHolder<Fluid, BaseFlowingFluid.Source> source(String name) {
        // The one-element array lets the fluid's supplier see properties built afterwards. The
        // properties need the source holder itself, and the supplier only runs at registration,
        // after properties[0] is set.
        BaseFlowingFluid.Properties[] properties = new BaseFlowingFluid.Properties[1];
        var source = FLUIDS.<BaseFlowingFluid.Source>register(name, () -> new BaseFlowingFluid.Source(properties[0]));
        // The same holder serves as both still and flowing fluid.
        properties[0] = new BaseFlowingFluid.Properties(TYPES.register(name, () -> new FluidType(FluidType.Properties.create())), source, source);
        return source;
    }
}
