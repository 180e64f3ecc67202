// Stand-in for the game.
package net.minecraft.world.entity;

public record EntityType<T extends Entity>(float width, float height) {
	/**
	 * Holds only a size; the game's types also carry factories and categories.
	 */
	public static final EntityType<Entity> PLAYER = register("player", 0.6F, 1.8F), ITEM = register("item", 0.25F, 0.25F),
			ARROW = register("arrow", 0.5F, 0.5F), FIREBALL = register("fireball", 1, 1), SMALL_FIREBALL = register("small_fireball", 0.3125F, 0.3125F);
	static EntityType<Entity> register(String name, float width, float height) { return net.minecraft.core.registries.BuiltInRegistries.ENTITY_TYPE.register(net.minecraft.resources.ResourceLocation.withDefaultNamespace(name), new EntityType<>(width, height)); }
}
