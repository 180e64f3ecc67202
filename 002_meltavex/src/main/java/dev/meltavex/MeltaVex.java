/*
 * Builds every registry entry in static initialisers and attaches the deferred registers to the
 * mod bus in the constructor. A loop over four tiers registers seven tool kinds, a tier material
 * with four armour pieces, and an elytra, shield, bow, two staves and a building wand each.
 * Creative armour and three plain items follow. Every item also goes into ALL by name, whose
 * insertion order drives the creative tab and item lookups.
 */
package dev.meltavex;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemContainerContents;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.SimpleCraftingRecipeSerializer;
import net.minecraft.world.level.ItemLike;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Equipment Works: registers four material tiers of tools, armour, elytra,
 * shields, bows, staves and building wands, plus creative armour, the
 * related recipe serializers, the wand menu and the creative tab.
 */
@Mod(MeltaVex.ID)
public final class MeltaVex {
    public static final String ID = "equipment_works";

    /**
     * Prefixes a path with the mod namespace, so "tool_rod" becomes equipment_works:tool_rod.
     */
    public static ResourceLocation id(String s) {
        return ResourceLocation.fromNamespaceAndPath(ID, s);
    }

    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(ID);
    public static final DeferredRegister<DataComponentType<?>> COMPONENTS =
            DeferredRegister.create(Registries.DATA_COMPONENT_TYPE, ID);

    public static final DeferredHolder<DataComponentType<?>, DataComponentType<ItemContainerContents>>
            ATTACHED_WINGS = COMPONENTS.register("attached_wings", () ->
                    DataComponentType.<ItemContainerContents>builder()
                            .persistent(ItemContainerContents.CODEC)
                            .networkSynchronized(ItemContainerContents.STREAM_CODEC)
                            .build());

    public static final DeferredRegister<ArmorMaterial> MATERIALS = DeferredRegister.create(Registries.ARMOR_MATERIAL, ID);
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(Registries.MENU, ID);
    public static final DeferredRegister<RecipeSerializer<?>> RECIPES =
            DeferredRegister.create(Registries.RECIPE_SERIALIZER, ID);
    // Shaped recipe serializer whose recipes match the pattern exactly, without mirroring.
    static final DeferredHolder<RecipeSerializer<?>, ExactShapedRecipe.Serializer>
            EXACT_SHAPED = RECIPES.register("exact_shaped", ExactShapedRecipe.Serializer::new);
    /**
     * Insertion order becomes tab order. It must be declared before the static block that fills
     * it, since static fields initialise in textual order.
     */
    public static final Map<String, DeferredItem<? extends Item>> ALL = new LinkedHashMap<>();
    public static final DeferredHolder<MenuType<?>, MenuType<WandMenu>> WAND_MENU =
            MENUS.register("wand", () -> IMenuTypeExtension.<WandMenu>create(WandMenu::new));
    public static final DeferredHolder<RecipeSerializer<?>, RecipeSerializer<UpgradeRecipe>> UPGRADE =
            RECIPES.register("upgrade", UpgradeRecipe.Serializer::new);
    public static final DeferredHolder<RecipeSerializer<?>, RecipeSerializer<UncraftRecipe>> UNCRAFT =
            RECIPES.register("separate_elytra", () -> new SimpleCraftingRecipeSerializer<>(UncraftRecipe::new));
    public static final String[] TIERS = {"infused", "energetic", "emblazoned", "enderic"};
    public static final String[] METALS = {"infused_alloy", "energetic_diamond", "emblazoned_netherite", "enderic"};

    static {
        // The loop counter t changes each pass, so lambdas cannot capture it; tier, m, kind and
        // the other per-pass locals are effectively final copies that the suppliers capture
        // instead.
        for (int t = 0; t < 4; t++) {
            int tier = t + 1;
            String m = METALS[t];
            // One GearTier instance is shared by all seven tool kinds of a tier.
            GearTier toolTier = new GearTier(tier);
            for (String kind : List.of("pickaxe", "axe", "shovel", "hoe", "sword", "paxel", "hammer_paxel")) {
                String prefix = m + "_" + kind;
                ALL.put(prefix, ITEMS.register(prefix, () -> GearTools.create(toolTier, tier, kind)));
            }
            // Per tier: defense from armorDefense, enchantability 9, 10, 15 or 20, the repair item
            // from GearTier, a base layer plus a non-dyeable "_accent" layer, toughness 0, 2, 3 or
            // 4, and knockback resistance 0, 0, 0.1 or 0.15.
            DeferredHolder<ArmorMaterial, ArmorMaterial> mat = MATERIALS.register(m,
                    () -> new ArmorMaterial(armorDefense(tier), tier == 4 ? 20 : tier == 3 ? 15 : tier == 2 ? 10 : 9,
                            SoundEvents.ARMOR_EQUIP_NETHERITE, () -> Ingredient.of(GearTier.repair(tier)),
                            List.of(new ArmorMaterial.Layer(id(m)),
                                    new ArmorMaterial.Layer(id(m), "_accent", false)),
                            tier == 4 ? 4.0F : tier == 3 ? 3.0F : tier == 2 ? 2.0F : 0.0F,
                            tier == 4 ? 0.15F : tier >= 3 ? 0.1F : 0.0F));
            for (ArmorItem.Type slot : List.of(ArmorItem.Type.HELMET, ArmorItem.Type.CHESTPLATE,
                    ArmorItem.Type.LEGGINGS, ArmorItem.Type.BOOTS)) {
                String id = m + "_" + (slot == ArmorItem.Type.HELMET ? "helmet" :
                        slot == ArmorItem.Type.CHESTPLATE ? "chestplate" :
                        slot == ArmorItem.Type.LEGGINGS ? "leggings" : "boots");
                ALL.put(id, ITEMS.register(id, () -> new GearArmor(mat, slot, tier, false)));
            }
            add(TIERS[t] + "_elytra", () -> new Wings(tier));
            add((tier == 4 ? "enderic" : m) + "_shield", () -> new GearShield(tier));
            // Bows take the metal name at tiers 1 and 2 and the tier name above, such as
            // infused_alloy_bow and emblazoned_bow.
            add((tier == 1 ? "infused_alloy" : tier == 2 ? "energetic_diamond" : TIERS[t]) + "_bow",
                    () -> new GearBow(tier));
            add(TIERS[t] + "_staff_of_teleportation", () -> new Staff(tier, true));
            add(TIERS[t] + "_staff_of_travelling", () -> new Staff(tier, false));
            // Wall, width and reach increase with each tier.
            int[] wall = {5, 8, 11, 24}, width = {3, 5, 7, 11}, reach = {24, 48, 96, 192};
            // At tier 3 this gives wall 11, width 7 and reach 96.
            int w = wall[t], sw = width[t], d = reach[t];
            // The fifth argument is true only at tier 4. Exchange is limited to iron at tier 1 and
            // diamond at tier 2, and is unrestricted from tier 3.
            add(TIERS[t] + "_building_wand", () -> new BuildingWandItem(new Item.Properties().stacksTo(1), w, sw, d,
                    tier == 4, tier == 1 ? BuildingWandItem.ExchangeTier.IRON
                            : tier == 2 ? BuildingWandItem.ExchangeTier.DIAMOND
                            : BuildingWandItem.ExchangeTier.UNRESTRICTED));
        }
        // Creative armour sits outside the four material tiers.
        DeferredHolder<ArmorMaterial, ArmorMaterial> creative = MATERIALS.register("creative",
                () -> new ArmorMaterial(Map.of(ArmorItem.Type.HELMET, 5, ArmorItem.Type.CHESTPLATE, 10,
                        ArmorItem.Type.LEGGINGS, 8, ArmorItem.Type.BOOTS, 5), 30, SoundEvents.ARMOR_EQUIP_NETHERITE,
                        () -> Ingredient.EMPTY, List.of(new ArmorMaterial.Layer(id("creative"))), 8.0F, 0.25F));
        // Creative pieces share one material with 5, 10, 8 and 5 defense, toughness 8, knockback
        // resistance 0.25 and an empty repair ingredient.
        for (ArmorItem.Type slot : List.of(ArmorItem.Type.HELMET, ArmorItem.Type.CHESTPLATE, ArmorItem.Type.LEGGINGS, ArmorItem.Type.BOOTS)) {
            String n = "creative_" + (slot == ArmorItem.Type.HELMET ? "helmet" : slot == ArmorItem.Type.CHESTPLATE ? "chestplate" : slot == ArmorItem.Type.LEGGINGS ? "leggings" : "boots");
            add(n, () -> new CreativeGear(creative, slot));
        }
        add("infused_alloy_ingot", () -> new Item(new Item.Properties()));
        // Tier 0 wings give Flight.tier 0, so the glider never grants powered flight.
        add("glider", () -> new Wings(0));
        add("tool_rod", () -> new Item(new Item.Properties()));
    }

    /**
     * A tier 1 set totals 2 + 5 + 6 + 2 = 15 points, and higher tiers total 3 + 6 + 8 + 3 = 20.
     */
    private static Map<ArmorItem.Type, Integer> armorDefense(int t) {
        // Defense points per armour piece; tier 1 is weaker than the rest.
        return Map.of(ArmorItem.Type.BOOTS, t == 1 ? 2 : 3,
                ArmorItem.Type.LEGGINGS, t == 1 ? 5 : 6,
                ArmorItem.Type.CHESTPLATE, t == 1 ? 6 : 8,
                ArmorItem.Type.HELMET, t == 1 ? 2 : 3);
    }

    /**
     * Registers the item in ITEMS and records it in ALL under the same name, so item can find it
     * later.
     */
    static void add(String n, Supplier<? extends Item> s) { ALL.put(n, ITEMS.register(n, s)); }

    /**
     * An unknown name yields null from the map and so a NullPointerException.
     */
    public static Item item(String n) { return ALL.get(n).get(); }

    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, ID);

    static {
        // Icon and contents are suppliers, evaluated when the tab is displayed; every ALL entry is
        // added in insertion order.
        TABS.register("equipment", () -> CreativeModeTab.builder()
                .title(Component.literal("Equipment Works"))
                .icon(() -> new ItemStack(item("enderic_pickaxe")))
                .displayItems((parameters, output) -> ALL.values().forEach(item -> output.accept(item.get())))
                .build());
    }

    /**
     * Each deferred register must be attached to the mod bus here, or its entries are never
     * registered; the server config spec is registered last.
     */
    public MeltaVex(IEventBus bus, ModContainer mod) {
        ITEMS.register(bus);
        COMPONENTS.register(bus);
        MATERIALS.register(bus);
        MENUS.register(bus);
        RECIPES.register(bus);
        TABS.register(bus);
        mod.registerConfig(ModConfig.Type.SERVER, Config.SPEC);
    }
}
