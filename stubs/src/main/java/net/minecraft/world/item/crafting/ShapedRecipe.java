// Stand-in for the game.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import com.mojang.serialization.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ShapedRecipe implements CraftingRecipe {
	String group;
	CraftingBookCategory category;
	public final ShapedRecipePattern pattern;
	ItemStack result;
	boolean showNotification;
	public ShapedRecipe(String group, CraftingBookCategory category, ShapedRecipePattern pattern, ItemStack result, boolean showNotification) { this.group = group; this.category = category; this.pattern = pattern; this.result = result; this.showNotification = showNotification; }
	public String getGroup() { return group; }
	public CraftingBookCategory category() { return category; }
	public boolean showNotification() { return showNotification; }
	public int getWidth() { return pattern.width(); }
	public int getHeight() { return pattern.height(); }
	public NonNullList<Ingredient> getIngredients() { return pattern.ingredients(); }
	public boolean matches(CraftingInput input, Level level) { return pattern.matches(input); }
	public ItemStack assemble(CraftingInput input, HolderLookup.Provider registries) { return result.copy(); }
	public boolean canCraftInDimensions(int width, int height) { return width >= getWidth() && height >= getHeight(); }
	public ItemStack getResultItem(HolderLookup.Provider registries) { return result; }
	public RecipeSerializer<?> getSerializer() { return RecipeSerializer.SHAPED_RECIPE; }
	static Item item(JsonObject json, String field) { return BuiltInRegistries.ITEM.get(ResourceLocation.parse(json.get(field).getAsString())); }
	public static class Serializer implements RecipeSerializer<ShapedRecipe> {
		public static final MapCodec<ShapedRecipe> CODEC = json -> {
			JsonArray rows = json.getAsJsonArray("pattern");
			JsonObject key = json.getAsJsonObject("key"), result = json.getAsJsonObject("result");
			NonNullList<Ingredient> cells = NonNullList.create();
			// Each key entry is read as a single item; the game's tag and list ingredients are not
			// understood here.
			for (JsonElement row : rows) for (char c : row.getAsString().toCharArray()) cells.add(c == ' ' ? Ingredient.EMPTY : Ingredient.of(item(key.getAsJsonObject("" + c), "item")));
			// Group is always empty and show_notification always true here because neither field
			// is read; the game reads both.
			return new ShapedRecipe("", CraftingBookCategory.read(json), new ShapedRecipePattern(rows.get(0).getAsString().length(), rows.size(), cells), new ItemStack(item(result, "id"), result.has("count") ? result.get("count").getAsInt() : 1), true);
		};
		public static final StreamCodec<RegistryFriendlyByteBuf, ShapedRecipe> STREAM_CODEC = StreamCodec.of(RegistryFriendlyByteBuf::write, buffer -> buffer.read(ShapedRecipe.class));
		public MapCodec<ShapedRecipe> codec() { return CODEC; }
		public StreamCodec<RegistryFriendlyByteBuf, ShapedRecipe> streamCodec() { return STREAM_CODEC; }
	}
}
