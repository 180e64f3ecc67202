// Stand-in for the game's client entry point: loads the mods, opens the title screen, ticks, prints the screen.
package net.minecraft.client.main;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.TitleScreen;
import net.neoforged.fml.ModLoader;

public final class Main {
    /** Arguments: --gameDir folder, --modsDir folder, and --with id for each optional mod the run reports as loaded. */
    public static void main(String[] args) throws Exception {
        Path game = Path.of("run"), mods = null;
        List<String> optional = new ArrayList<>();
        for (int i = 0; i + 1 < args.length; i += 2) {
            switch (args[i]) {
                case "--gameDir" -> game = Path.of(args[i + 1]);
                case "--modsDir" -> mods = Path.of(args[i + 1]);
                case "--with" -> optional.add(args[i + 1]);
                default -> throw new IllegalArgumentException(args[i]);
            }
        }
        ModLoader.load(game, mods == null ? game.resolve("mods") : mods, optional.toArray(String[]::new));
        Minecraft minecraft = Minecraft.getInstance();
        minecraft.setScreen(new TitleScreen());
        for (int tick = 0; tick < 5; tick++) minecraft.tick();
        GuiGraphics graphics = new GuiGraphics();
        minecraft.screen.render(graphics, 0, 0, 0);
        System.out.println("Screen: " + minecraft.screen.getClass().getSimpleName());
        graphics.drawn.stream().filter(line -> line.startsWith("text ")).forEach(line -> System.out.println("  " + line));
    }
}
