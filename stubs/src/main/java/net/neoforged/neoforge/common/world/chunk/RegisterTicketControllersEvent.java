// Stand-in for the loader.
package net.neoforged.neoforge.common.world.chunk;
import net.neoforged.bus.api.*;
public class RegisterTicketControllersEvent extends Event {
	public void register(TicketController controller) { controller.registered = true; }
}
