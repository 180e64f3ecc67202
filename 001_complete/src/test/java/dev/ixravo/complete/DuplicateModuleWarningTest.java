package dev.ixravo.complete;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.AlertScreen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.neoforged.fml.ModLoader;

import org.junit.jupiter.api.Test;

class DuplicateModuleWarningTest {
	@Test
	void alertsOnceAndProceedReturnsToTheSameTitleScreen() throws Exception {
		Path game = Files.createTempDirectory("game");
		Files.createDirectories(game.resolve("mods"));
		DuplicateModulesTest.jar(game.resolve("mods"), "factory-works.jar", "factory_works");
		ModLoader.load(game, game.resolve("mods"));
		assertEquals(List.of("factory-works.jar"), IxraVoComplete.EXTRA_MODULES);

		Minecraft minecraft = Minecraft.getInstance();
		TitleScreen title = new TitleScreen();
		minecraft.setScreen(title);
		minecraft.tick();
		AlertScreen alert = assertInstanceOf(AlertScreen.class, minecraft.screen);
		GuiGraphics graphics = new GuiGraphics();
		alert.render(graphics, 0, 0, 0);
		assertTrue(graphics.drawn.stream().anyMatch(line -> line.contains("modules: factory-works.jar.")), graphics.drawn::toString);
		minecraft.setScreen(title);
		minecraft.tick();
		assertSame(title, minecraft.screen);

		minecraft.setScreen(alert);
		alert.widgets.get(0).mouseClicked(alert.width / 2.0, alert.height - 30, 0);
		assertSame(title, minecraft.screen);
	}
}
