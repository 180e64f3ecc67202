// Stand-in for the game.
package net.minecraft.world.level.material;

public class Fluids {
	public static final Fluid EMPTY = net.minecraft.core.registries.BuiltInRegistries.FLUID.register(net.minecraft.resources.ResourceLocation.withDefaultNamespace("empty"), new Fluid() { });
}
