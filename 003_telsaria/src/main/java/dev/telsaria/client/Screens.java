/*
 * Client-side registration of the screens for the three menu types. A factory menu opens
 * SolarControllerScreen for a CONTROL machine and AtomicScreen for every other kind.
 */
package dev.telsaria.client;

import dev.telsaria.FactoryMenu;
import dev.telsaria.TelsaRia;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(modid = TelsaRia.ID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class Screens {
    @SubscribeEvent public static void register(RegisterMenuScreensEvent event) {
        // Reads menu.machine, so the client menu must have found its block entity.
        event.register(TelsaRia.FACTORY_MENU.get(), (menu, inventory, title) ->
                menu.machine.kind == TelsaRia.Kind.CONTROL ? new SolarControllerScreen(menu, inventory, title) : new AtomicScreen(menu, inventory, title));
        event.register(TelsaRia.CRAFTING_MENU.get(), ConnectedCraftingScreen::new);
        event.register(TelsaRia.PATTERN_MENU.get(), PatternScreen::new);
    }
}
