/*
 * Wraps the vanilla shaped recipe so its pattern is checked in one orientation only, while
 * decoding and network sync reuse the vanilla shaped codecs.
 */
package dev.meltavex;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.NonNullList;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;

/** Shaped recipe that matches its pattern exactly, without mirroring. */
public final class ExactShapedRecipe extends ShapedRecipe {
    private ExactShapedRecipe(ShapedRecipe base) {
        super(base.getGroup(), base.category(), base.pattern, base.getResultItem(null), base.showNotification());
    }

    /**
     * The input must have exactly the pattern's width and height; then input cell i, read row by
     * row, is tested against ingredient i, and the first mismatch fails.
     */
    @Override public boolean matches(CraftingInput input, Level level) {
        if (input.width() != getWidth() || input.height() != getHeight()) return false;
        NonNullList<Ingredient> ingredients = getIngredients();
        for (int i = 0; i < ingredients.size(); i++) {
            if (!ingredients.get(i).test(input.getItem(i))) return false;
        }
        return true;
    }

    @Override public RecipeSerializer<?> getSerializer() { return MeltaVex.EXACT_SHAPED.get(); }

    public static final class Serializer implements RecipeSerializer<ExactShapedRecipe> {
        @Override public MapCodec<ExactShapedRecipe> codec() {
            // Decoding builds a vanilla ShapedRecipe and copies it into this type; encoding passes
            // the recipe through unchanged because it already is a ShapedRecipe.
            return ShapedRecipe.Serializer.CODEC.xmap(ExactShapedRecipe::new, recipe -> recipe);
        }
        @Override public StreamCodec<RegistryFriendlyByteBuf, ExactShapedRecipe> streamCodec() {
            return ShapedRecipe.Serializer.STREAM_CODEC.map(ExactShapedRecipe::new, recipe -> recipe);
        }
    }
}
