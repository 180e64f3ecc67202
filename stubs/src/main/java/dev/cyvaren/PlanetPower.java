// Stand-in for the optional pocket_planets mod's PlanetPower.
package dev.cyvaren;
import java.util.*;
import net.minecraft.server.*;
import net.minecraft.world.item.*;
public class PlanetPower {
	static List<Provider> PROVIDERS = new ArrayList<>();
	public static void register(Provider provider) { PROVIDERS.add(provider); }
	public static boolean pay(MinecraftServer server, ItemStack token, int level, int points, boolean simulate) {
		for (Provider provider : PROVIDERS) if (provider.accepts(token)) return provider.pay(server, provider.owner(token), level, points, simulate);
		return false;
	}
	public interface Provider {
		boolean accepts(ItemStack token);
		UUID owner(ItemStack token);
		boolean pay(MinecraftServer server, UUID owner, int level, int points, boolean simulate);
	}
}
