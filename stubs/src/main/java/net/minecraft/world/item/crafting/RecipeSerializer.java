// Stand-in for the game.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.resources.*;

public interface RecipeSerializer<T extends Recipe<?>> {
	/**
	 * Only the shaped serializer is registered, unlike the game.
	 */
	RecipeSerializer<ShapedRecipe> SHAPED_RECIPE = BuiltInRegistries.RECIPE_SERIALIZER.register(ResourceLocation.parse("crafting_shaped"), new ShapedRecipe.Serializer());
	MapCodec<T> codec();
	StreamCodec<RegistryFriendlyByteBuf, T> streamCodec();
}
