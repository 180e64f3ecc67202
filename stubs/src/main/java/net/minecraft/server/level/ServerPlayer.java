// Stand-in for the game.
package net.minecraft.server.level;

import net.minecraft.server.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.tick.*;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
	public MinecraftServer server;
	public ServerPlayerGameMode gameMode = new ServerPlayerGameMode(this);
	/**
	 * The game takes a profile; this stub derives the id from the name, as offline mode does.
	 */
	public ServerPlayer(MinecraftServer server, String name) { super(server.overworld()); this.server = server; uuid = java.util.UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()); }
	public ServerLevel serverLevel() { return (ServerLevel) level; }
	public boolean isCreative() { return gameMode.mode == GameType.CREATIVE; }
	public boolean isSpectator() { return gameMode.mode == GameType.SPECTATOR; }
	public void tick() { NeoForge.EVENT_BUS.post(new PlayerTickEvent.Pre(this)); super.tick(); NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this)); }
}
