// Stand-in for the game.
package net.minecraft.core.component;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.item.component.*;

public interface DataComponents {
	DataComponentType<CustomData> CUSTOM_DATA = register("custom_data");
	DataComponentType<Integer> MAX_STACK_SIZE = register("max_stack_size"), MAX_DAMAGE = register("max_damage"), DAMAGE = register("damage");
	DataComponentType<Unit> FIRE_RESISTANT = register("fire_resistant");
	DataComponentType<ItemAttributeModifiers> ATTRIBUTE_MODIFIERS = register("attribute_modifiers");
	private static <T> DataComponentType<T> register(String name) { return BuiltInRegistries.DATA_COMPONENT_TYPE.register(ResourceLocation.parse(name), new DataComponentType<>()); }
}
