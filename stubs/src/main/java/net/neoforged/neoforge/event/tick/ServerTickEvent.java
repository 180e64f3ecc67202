// Stand-in for the loader.
package net.neoforged.neoforge.event.tick;
import net.minecraft.server.*;
import net.neoforged.bus.api.*;
public abstract class ServerTickEvent extends Event {
	/**
	 * Both constructors drop the server here; the loader's events return it from getServer.
	 */
	public static class Pre extends ServerTickEvent { public Pre(MinecraftServer server) { } }
	public static class Post extends ServerTickEvent { public Post(MinecraftServer server) { } }
}
