// Stand-in for the game's client entry point: loads the mods, opens the title screen of a single-player game, ticks, prints the screen.
package net.minecraft.client.main;

import java.nio.file.Path;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.TitleScreen;
import net.neoforged.fml.ModLoader;

public final class Main {
	public static void main(String[] args) throws Exception {
		Map<String, String> named = new HashMap<>();
		List<String> optional = new ArrayList<>();
		for (int i = 0; i + 1 < args.length; i += 2) if (args[i].equals("--with")) optional.add(args[i + 1]); else named.put(args[i], args[i + 1]);
		Path game = Path.of(named.getOrDefault("--gameDir", "run"));
		ModLoader.load(game, Path.of(named.getOrDefault("--modsDir", game.resolve("mods").toString())), optional.toArray(String[]::new));
		Minecraft minecraft = Minecraft.getInstance();
		minecraft.setScreen(new TitleScreen());
		// The game's Main runs the client loop until quit; this one joins a world at once, ticks
		// five times, prints the screen and stops.
		minecraft.startSingleplayer("Player");
		for (int tick = 0; tick < 5; tick++) { minecraft.tick(); minecraft.getSingleplayerServer().tickServer(); }
		GuiGraphics graphics = new GuiGraphics();
		minecraft.screen.render(graphics, 0, 0, 0);
		System.out.println("Screen: " + minecraft.screen.getClass().getSimpleName());
		graphics.drawn.stream().filter(line -> line.startsWith("text ")).forEach(line -> System.out.println("  " + line));
		minecraft.getSingleplayerServer().stopServer();
	}
}
