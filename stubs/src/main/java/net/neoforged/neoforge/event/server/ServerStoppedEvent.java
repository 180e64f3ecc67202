// Stand-in for the loader.
package net.neoforged.neoforge.event.server;
import net.minecraft.server.*;
import net.neoforged.bus.api.*;
/**
 * The server argument is dropped here, while the loader's event keeps it for getServer.
 */
public class ServerStoppedEvent extends Event { public ServerStoppedEvent(MinecraftServer server) { } }
