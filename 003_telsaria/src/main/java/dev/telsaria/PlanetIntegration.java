/*
 * When the pocket_planets mod is loaded, builds a reflective proxy for that mod's provider
 * interface and registers it, then registers ChunkLoader::suspendLevel as its suspension callback.
 * The proxy routes "accepts" to a check for the power_crystal item, "owner" to
 * PowerCrystal.ownerId, and "pay" to the static pay method here. pay charges experience only if
 * the owner still holds at least the total needed for a given level afterwards. It reads the live
 * XP of an online player, or otherwise the mirrored balance from PlayerMirrors, which must also
 * authorise offline use.
 */
package dev.telsaria;

import com.mojang.logging.LogUtils;

import java.lang.reflect.Proxy;
import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModList;

public final class PlanetIntegration {
    public static void install() {
        if (!ModList.get().isLoaded("pocket_planets")) {
            return;
        }
        try {
            Class<?> provider = Class.forName("dev.cyvaren.PlanetPower$Provider");
            // Proxy sends every call through this handler, including toString, hashCode and equals
            // from Object, so those are answered here by identity; any other interface method
            // throws.
            Object instance = Proxy.newProxyInstance(provider.getClassLoader(), new Class<?>[]{provider}, (target, method, args) -> switch (method.getName()) {
                case "accepts" -> ((ItemStack) args[0]).is(TelsaRia.CONTENT.get("power_crystal").get());
                case "owner" -> PowerCrystal.ownerId((ItemStack) args[0]);
                // The arguments are unboxed by position: server, owner UUID, level, points and
                // simulate flag.
                case "pay" -> pay((MinecraftServer) args[0], (UUID) args[1], (int) args[2], (int) args[3], (boolean) args[4]);
                case "toString" -> "Factory Works online/offline planet XP";
                case "hashCode" -> System.identityHashCode(target);
                case "equals" -> target == args[0];
                default -> throw new UnsupportedOperationException(method.getName());
            });
            // Provider registration runs first, so it is already in place if the suspension hook
            // lookup below throws.
            Class.forName("dev.cyvaren.PlanetPower").getMethod("register", provider).invoke(null, instance);
            Class.forName("dev.cyvaren.PlanetUpkeep").getMethod("onSuspend", Consumer.class).invoke(null, (Consumer<ServerLevel>) ChunkLoader::suspendLevel);
        } catch (NoSuchMethodException ex) {
            LogUtils.getLogger().debug("Installed Pocket Planets version has no chunk suspension hook", ex);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException("Planet XP integration failed", ex);
        }
    }

    public static boolean pay(MinecraftServer server, UUID owner, int level, int points, boolean simulate) {
        // A null owner or a negative level or amount is refused before any player or mirror
        // lookup.
        if (owner == null || points < 0 || level < 0) {
            return false;
        }
        // Total experience points needed to reach the given level
        long required = level <= 16 ? (long) level * (level + 6) : level <= 31
                ? (5L * level * level - 81L * level + 720L) / 2
                : (9L * level * level - 325L * level + 4440L) / 2;
        ServerPlayer online = server.getPlayerList().getPlayer(owner);
        if (online != null) {
            // The balance left after paying must not fall below the level total: with 200 XP and
            // level 10 (160), paying 40 succeeds and paying 50 fails.
            if (PowerCrystal.xp(online) - points < required) {
                return false;
            }
            // With simulate set, the check alone decides the result and nothing is taken.
            if (!simulate) {
                online.giveExperiencePoints(-points);
            }
            return true;
        }
        PlayerMirrors mirrors = PlayerMirrors.get(server);
        if (!mirrors.authorisedOffline(owner) || mirrors.balance(owner) - points < required) {
            return false;
        }
        // spend must report exactly the amount requested; any partial debit throws instead of
        // returning true.
        if (!simulate && mirrors.spend(owner, points) != points) {
            throw new IllegalStateException("Offline planet debit was not atomic");
        }
        return true;
    }

    private PlanetIntegration() {
    }
}
