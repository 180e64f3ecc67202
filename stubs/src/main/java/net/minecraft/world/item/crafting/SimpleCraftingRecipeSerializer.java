// Stand-in for the game.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;

public record SimpleCraftingRecipeSerializer<T extends CraftingRecipe>(Factory<T> factory) implements RecipeSerializer<T> {
	public MapCodec<T> codec() { return json -> factory.create(CraftingBookCategory.read(json)); }
	@SuppressWarnings("unchecked") public StreamCodec<RegistryFriendlyByteBuf, T> streamCodec() { return StreamCodec.of(RegistryFriendlyByteBuf::write, buffer -> (T) buffer.read(CraftingRecipe.class)); }
	public interface Factory<T extends CraftingRecipe> { T create(CraftingBookCategory category); }
}
