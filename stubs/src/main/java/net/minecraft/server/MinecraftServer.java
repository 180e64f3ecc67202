// Stand-in for the game.
package net.minecraft.server;

import net.minecraft.server.level.*;
import net.minecraft.server.players.*;
import net.minecraft.world.item.crafting.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.tick.*;

public class MinecraftServer {
	ServerLevel overworld = new ServerLevel(this);
	PlayerList playerList = new PlayerList();
	RecipeManager recipes = new RecipeManager();
	public ServerLevel overworld() { return overworld; }
	public PlayerList getPlayerList() { return playerList; }
	public RecipeManager getRecipeManager() { return recipes; }
	public void tickServer() { NeoForge.EVENT_BUS.post(new ServerTickEvent.Pre(this)); overworld.tick(); playerList.getPlayers().forEach(ServerPlayer::tick); NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this)); }
	/**
	 * Unlike the game, this stub saves no world and closes no level on stop.
	 */
	public void stopServer() { playerList.getPlayers().forEach(playerList::remove); NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.server.ServerStoppedEvent(this)); }
}
