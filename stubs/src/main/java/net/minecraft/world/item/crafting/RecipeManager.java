// Stand-in for the game.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.neoforged.fml.*;

public class RecipeManager {
	List<Recipe<?>> recipes = new ArrayList<>();
	public RecipeManager() { try { for (Path root : ModLoader.modFiles().keySet()) load(root); } catch (Exception e) { throw new IllegalStateException(e); } }
	public void load(Path root) throws Exception {
		if (Files.isDirectory(root.resolve("data"))) try (Stream<Path> files = Files.walk(root.resolve("data"))) {
			// Only files directly inside a folder named recipe are read, so nested recipe folders
			// are skipped, unlike the game; no recipe id is kept.
			for (Path file : files.filter(f -> f.toString().endsWith(".json") && f.getParent().endsWith("recipe")).toList()) {
				JsonObject json = (JsonObject) new JsonParser().parse(Files.readString(file));
				recipes.add(BuiltInRegistries.RECIPE_SERIALIZER.get(ResourceLocation.parse(json.get("type").getAsString())).codec().decode(json));
			}
		}
	}
	@SuppressWarnings("unchecked") public <I extends RecipeInput, T extends Recipe<I>> Optional<RecipeHolder<T>> getRecipeFor(RecipeType<T> type, I input, Level level) { return recipes.stream().filter(r -> r.getType() == type && ((T) r).matches(input, level)).map(r -> new RecipeHolder<>((T) r)).findFirst(); }
	public <I extends RecipeInput, T extends Recipe<I>> NonNullList<ItemStack> getRemainingItemsFor(RecipeType<T> type, I input, Level level) { return getRecipeFor(type, input, level).map(r -> r.value().getRemainingItems(input)).orElseGet(() -> { NonNullList<ItemStack> same = NonNullList.create(); for (int i = 0; i < input.size(); i++) same.add(input.getItem(i)); return same; }); }
}
