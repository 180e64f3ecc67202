// Stand-in for the game.
package net.minecraft.client.renderer;
public record RenderType(String name) {
	public static RenderType lines() { return new RenderType("lines"); }
}
