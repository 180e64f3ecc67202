// Stand-in for the optional pocket_planets mod's PlanetUpkeep.
package dev.cyvaren;
import java.util.function.*;
import net.minecraft.server.level.*;
public class PlanetUpkeep {
	static Consumer<ServerLevel> SUSPEND = level -> { };
	public static void onSuspend(Consumer<ServerLevel> hook) { SUSPEND = SUSPEND.andThen(hook); }
	public static void suspend(ServerLevel level) { SUSPEND.accept(level); }
}
