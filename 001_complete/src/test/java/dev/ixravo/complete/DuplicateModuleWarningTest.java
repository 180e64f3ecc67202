/*
 * Puts a jar declaring factory_works into target/mods and loads mods from there. It then checks
 * that the first tick after showing a title screen swaps in an alert whose text names that jar.
 * The alert is not shown a second time, and its button returns to the very same title screen
 * object.
 */
package dev.ixravo.complete;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.TitleScreen;
import net.neoforged.fml.ModLoader;

import org.junit.jupiter.api.Test;

class DuplicateModuleWarningTest {
	@Test
	void alertsOnceAndProceedReturnsToTheSameTitleScreen() throws Exception {
		Path mods = Files.createDirectories(Path.of("target/mods"));
		DuplicateModulesTest.jar(mods, "factory-works.jar", "factory_works");
		ModLoader.load(Path.of("target"), mods);
		Minecraft minecraft = Minecraft.getInstance();
		TitleScreen title = new TitleScreen();
		minecraft.setScreen(title);
		minecraft.tick();
		var alert = minecraft.screen;
		GuiGraphics graphics = new GuiGraphics();
		alert.render(graphics, 0, 0, 0);
		assertTrue(graphics.drawn.toString().contains("modules: factory-works.jar."), graphics.drawn::toString);
		// Setting the title screen again and ticking must leave it in place, so the alert appears
		// only once.
		minecraft.setScreen(title);
		minecraft.tick();
		assertSame(title, minecraft.screen);
		minecraft.setScreen(alert);
		// The click lands at the horizontal centre, 30 pixels above the bottom edge; afterwards
		// the screen must be the earlier title instance, not a new one.
		alert.mouseClicked(alert.width / 2.0, alert.height - 30, 0);
		assertSame(title, minecraft.screen);
	}
}
