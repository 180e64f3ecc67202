/*
 * Shows a one-time client alert on the title screen naming the separately installed module JARs,
 * and returns to that title screen when the player proceeds.
 */
package dev.ixravo.complete;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.AlertScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;

@EventBusSubscriber(modid = "experience_works", value = Dist.CLIENT)
public final class DuplicateModuleWarning {
	/**
	 * Never reset, so the alert opens at most once per run.
	 */
	private static boolean shown;

	@SubscribeEvent
	public static void tick(ClientTickEvent.Post event) {
		Minecraft minecraft = Minecraft.getInstance();
		// Fires only while the title screen is showing and the scan found extra modules.
		if (!shown && !IxraVoComplete.EXTRA_MODULES.isEmpty() && minecraft.screen instanceof TitleScreen) {
			shown = true;
			// Kept so the proceed button restores the title screen.
			Screen parent = minecraft.screen;
			minecraft.setScreen(new AlertScreen(() -> minecraft.setScreen(parent),
					Component.translatable("experience_works.duplicate.title"),
					Component.translatable("experience_works.duplicate.message", String.join(", ", IxraVoComplete.EXTRA_MODULES)),
					Component.translatable("gui.proceed"), false));
		}
	}
}
