// Stand-in for the game.
package net.minecraft.client;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.renderer.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
public class Minecraft {
	static Minecraft INSTANCE = new Minecraft();
	public Font font = new Font();
	public Options options = new Options();
	RenderBuffers renderBuffers = new RenderBuffers();
	public Screen screen;
	public Player player;
	public Level level;
	public MultiPlayerGameMode gameMode;
	public HitResult hitResult;
	MinecraftServer singleplayerServer;
	/** The window's size in GUI pixels. */
	public int width = 427, height = 240;
	public static Minecraft getInstance() { return INSTANCE; }
	public RenderBuffers renderBuffers() { return renderBuffers; }
	public MinecraftServer getSingleplayerServer() { return singleplayerServer; }
	/**
	 * Null only clears the screen in this stub; the game's setScreen opens the title screen
	 * instead when no level is loaded, and first calls removed on the screen being replaced.
	 */
	public void setScreen(Screen screen) { this.screen = screen; if (screen != null) screen.init(this, width, height); }
	public ServerPlayer startSingleplayer(String name) {
		singleplayerServer = new MinecraftServer();
		ServerPlayer joined = new ServerPlayer(singleplayerServer, name);
		singleplayerServer.getPlayerList().placeNewPlayer(joined);
		player = joined; level = joined.level(); gameMode = new MultiPlayerGameMode();
		return joined;
	}
	public void tick() { NeoForge.EVENT_BUS.post(new ClientTickEvent.Pre()); if (screen != null) screen.tick(); NeoForge.EVENT_BUS.post(new ClientTickEvent.Post()); }
	public void renderLevel(Camera camera) { for (RenderLevelStageEvent.Stage stage : RenderLevelStageEvent.Stage.values()) NeoForge.EVENT_BUS.post(new RenderLevelStageEvent(stage, new PoseStack(), camera)); }
}
