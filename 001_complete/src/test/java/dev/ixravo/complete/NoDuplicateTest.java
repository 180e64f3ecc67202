package dev.ixravo.complete;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.TitleScreen;
import net.neoforged.fml.ModLoader;

import org.junit.jupiter.api.Test;

class NoDuplicateTest {
	@Test
	void noAlertWithoutExtraJars() throws Exception {
		Path game = Files.createTempDirectory("game");
		ModLoader.load(game, game.resolve("mods"));
		Minecraft.getInstance().setScreen(new TitleScreen());
		Minecraft.getInstance().tick();
		assertInstanceOf(TitleScreen.class, Minecraft.getInstance().screen);
	}
}
