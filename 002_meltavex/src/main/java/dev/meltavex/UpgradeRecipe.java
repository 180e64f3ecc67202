/*
 * Shaped recipe whose result takes over the component changes of the first damageable ingredient,
 * so an upgraded tool keeps its wear and other data. Its serializer reuses the shaped recipe
 * codecs and wraps each decoded recipe.
 */
package dev.meltavex;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.HolderLookup;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.ShapedRecipe;

public final class UpgradeRecipe extends ShapedRecipe {
    private UpgradeRecipe(ShapedRecipe base) {
        super(base.getGroup(), base.category(), base.pattern, base.getResultItem(null), base.showNotification());
    }

    @Override public ItemStack assemble(CraftingInput input, HolderLookup.Provider registries) {
        ItemStack result = super.assemble(input, registries);
        // The source is the first stack with a positive max damage; if there is none, the plain
        // result is returned. For example, a pickaxe at damage 12 gives a result at damage 12.
        input.items().stream().filter(stack -> stack.getMaxDamage() > 0).findFirst().ifPresent(gear -> result.applyComponents(gear.getComponentsPatch()));
        return result;
    }

    @Override public RecipeSerializer<?> getSerializer() { return MeltaVex.UPGRADE.get(); }

    public static final class Serializer implements RecipeSerializer<UpgradeRecipe> {
        /**
         * Decoding wraps the parsed ShapedRecipe; encoding hands the recipe back as its
         * ShapedRecipe parent.
         */
        @Override public MapCodec<UpgradeRecipe> codec() { return ShapedRecipe.Serializer.CODEC.xmap(UpgradeRecipe::new, recipe -> recipe); }
        @Override public StreamCodec<RegistryFriendlyByteBuf, UpgradeRecipe> streamCodec() { return ShapedRecipe.Serializer.STREAM_CODEC.map(UpgradeRecipe::new, recipe -> recipe); }
    }
}
