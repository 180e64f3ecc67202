// Stand-in for the game.
package net.minecraft.client.multiplayer;
import net.minecraft.client.*;
import net.minecraft.world.entity.player.*;
public class MultiPlayerGameMode {
	/**
	 * Calls the menu directly; the game sends a packet.
	 */
	public void handleInventoryButtonClick(int containerId, int button) { Player player = Minecraft.getInstance().player; if (player.containerMenu != null && player.containerMenu.containerId == containerId) player.containerMenu.clickMenuButton(player, button); }
}
