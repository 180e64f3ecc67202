/*
 * Mod entry point. Loading the class runs the static block, which registers a block for each Kind
 * plus the items. The constructor then attaches every register, including those in Liquids, to the
 * mod bus. It also registers the server config, the chunk-ticket controller, a common-setup call
 * to PlanetIntegration.install and the block capabilities.
 */
package dev.telsaria;

import dev.telsaria.crafting.PatternMenu;
import dev.telsaria.solar.SolarShieldItem;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.common.world.chunk.RegisterTicketControllersEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@Mod(TelsaRia.ID)
public final class TelsaRia {
    public static final String ID = "factory_works";

    public static ResourceLocation id(String path) { return ResourceLocation.fromNamespaceAndPath(ID, path); }

    /**
     * Order matters: the static block finds each Kind's registry name by ordinal, so a new Kind
     * needs a name at the same index.
     */
    public enum Kind { CHUNK_LOADER, ATOMIC, HARVESTER, CONTROL, SHIELD, SUN, CRAFTING }

    /**
     * Insertion-ordered maps from registry name to holder; MACHINES supplies the block entity's
     * valid blocks.
     */
    public static final Map<String, DeferredHolder<Block, ?>> MACHINES = new LinkedHashMap<>();
    public static final Map<String, DeferredHolder<Item, ?>> CONTENT = new LinkedHashMap<>();
    static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(ID);
    static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(ID);
    static final DeferredRegister<BlockEntityType<?>> ENTITIES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, ID);
    static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(Registries.MENU, ID);
    /**
     * One block entity type covers every machine block. Its supplier runs at registration, after
     * the blocks exist, when MACHINES is already full.
     */
    static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FactoryEntity>> ENTITY = ENTITIES.register("machine",
            () -> BlockEntityType.Builder.of(FactoryEntity::new, MACHINES.values().stream().map(DeferredHolder::get).toArray(Block[]::new)).build(null));
    /**
     * These are buffer-reading factories, so whoever opens a menu must write what its constructor
     * reads, such as the machine's position for FactoryMenu.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<FactoryMenu>> FACTORY_MENU = MENUS.register("machine", () -> IMenuTypeExtension.create(FactoryMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<ConnectedCraftingMenu>> CRAFTING_MENU =
            MENUS.register("connected_crafting", () -> IMenuTypeExtension.create(ConnectedCraftingMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<PatternMenu>> PATTERN_MENU = MENUS.register("pattern", () -> IMenuTypeExtension.create(PatternMenu::new));

    static {
        String[] names = {"chunk_loader", "atomic_machine", "solar_harvester", "solar_controller", "solar_shield", "miniature_sun", "connected_crafting_table"};
        for (Kind kind : Kind.values()) {
            // Example: Kind.SHIELD, ordinal 4, takes solar_shield.
            String name = names[kind.ordinal()];
            var block = BLOCKS.register(name, () -> new FactoryBlock(kind));
            MACHINES.put(name, block);
            // The shield's item places and captures the sun.
            if (kind != Kind.SUN) CONTENT.put(name, ITEMS.register(name,
                    () -> kind == Kind.SHIELD ? new SolarShieldItem(block.get()) : new BlockItem(block.get(), new Item.Properties())));
        }
        CONTENT.put("power_crystal", ITEMS.register("power_crystal", PowerCrystal::new));
        CONTENT.put("pattern_card", ITEMS.register("pattern_card", () -> new Item(new Item.Properties().stacksTo(1))));
        CONTENT.put("atomic_soup_bucket", Liquids.SOUP_BUCKET);
    }

    public TelsaRia(IEventBus modBus, ModContainer container) {
        // The Liquids registers go on the same bus, so the fluids and the bucket register with the
        // rest.
        for (DeferredRegister<?> register : List.of(BLOCKS, ITEMS, ENTITIES, MENUS, Liquids.TYPES, Liquids.FLUIDS, Liquids.ITEMS)) register.register(modBus);
        container.registerConfig(ModConfig.Type.SERVER, Config.SPEC);
        modBus.addListener(RegisterTicketControllersEvent.class, event -> event.register(ChunkLoader.TICKETS));
        modBus.addListener(FMLCommonSetupEvent.class, event -> PlanetIntegration.install());
        modBus.addListener(RegisterCapabilitiesEvent.class, event -> {
            // The side is ignored. The atomic machine exposes atomic.port() and the chunk loader
            // its xp tank; other kinds get no fluid handler.
            event.registerBlockEntity(Capabilities.FluidHandler.BLOCK, ENTITY.get(), (machine, side) -> switch (machine.kind) {
                case ATOMIC -> machine.atomic.port();
                case CHUNK_LOADER -> machine.xp;
                default -> null;
            });
            // Both kinds expose their one energy storage on every side; other kinds get none.
            event.registerBlockEntity(Capabilities.EnergyStorage.BLOCK, ENTITY.get(),
                    (machine, side) -> machine.kind == Kind.ATOMIC || machine.kind == Kind.CHUNK_LOADER ? machine.energy : null);
        });
    }
}
