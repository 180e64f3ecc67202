/*
 * Loads mods from target/none and checks that one client tick after showing a title screen still
 * leaves a TitleScreen showing, so no alert replaced it.
 */
package dev.ixravo.complete;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.TitleScreen;
import net.neoforged.fml.ModLoader;

import org.junit.jupiter.api.Test;

class NoDuplicateTest {
	@Test
	void noAlertWithoutExtraJars() throws Exception {
		ModLoader.load(Path.of("target"), Path.of("target/none"));
		Minecraft.getInstance().setScreen(new TitleScreen());
		Minecraft.getInstance().tick();
		assertInstanceOf(TitleScreen.class, Minecraft.getInstance().screen);
	}
}
