/*
 * Server-wide saved data kept in the overworld's storage. PowerCrystal.use adds owners to
 * authorised. Log-out records an authorised owner's total XP as a balance, and spend lowers it.
 * Log-in removes the balance and applies the difference to live XP. Each of these paths marks the
 * data dirty so it gets saved.
 */
package dev.telsaria;

import java.util.HashMap;
import java.util.HashSet;
import java.util.UUID;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.saveddata.SavedData;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

// Crystal owners' XP is mirrored on log-out and spent offline; on log-in what was spent is taken from live XP.
@EventBusSubscriber(modid = TelsaRia.ID)
public final class PlayerMirrors extends SavedData {
    final HashSet<UUID> authorised = new HashSet<>();
    private final HashMap<UUID, Long> balance = new HashMap<>();

    static PlayerMirrors get(MinecraftServer server) {
        return server.overworld().getDataStorage().computeIfAbsent(
                new SavedData.Factory<>(PlayerMirrors::new, PlayerMirrors::load), "factory_works_mirrors");
    }

    // Each authorised owner is saved with its mirrored balance, or -1 while it has none.
    static PlayerMirrors load(CompoundTag tag, HolderLookup.Provider registries) {
        PlayerMirrors mirrors = new PlayerMirrors();
        for (String id : tag.getAllKeys()) {
            mirrors.authorised.add(UUID.fromString(id));
            if (tag.getLong(id) >= 0) mirrors.balance.put(UUID.fromString(id), tag.getLong(id));
        }
        return mirrors;
    }

    boolean authorisedOffline(UUID owner) { return authorised.contains(owner); }

    long balance(UUID owner) { return balance.getOrDefault(owner, 0L); }

    int spend(UUID owner, int points) {
        // Takes at most what is left, and nothing for an owner without a balance. Example: balance
        // 3 and points 5 take 3. computeIfPresent never creates an entry.
        int taken = (int) Math.min(points, balance(owner));
        balance.computeIfPresent(owner, (id, left) -> left - taken);
        setDirty();
        return taken;
    }

    @SubscribeEvent static void loggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
        var player = (ServerPlayer) event.getEntity();
        var mirrors = get(player.server);
        mirrors.setDirty();
        // Only authorised owners get a balance.
        if (mirrors.authorisedOffline(player.getUUID())) mirrors.balance.put(player.getUUID(), PowerCrystal.xp(player));
    }

    @SubscribeEvent static void loggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        var player = (ServerPlayer) event.getEntity();
        var mirrors = get(player.server);
        Long left = mirrors.balance.remove(player.getUUID());
        mirrors.setDirty();
        // Gives what is left minus the current XP. Example: logged out at 8 with 5 spent offline,
        // the balance is 3, so this gives -5.
        if (left != null) player.giveExperiencePoints((int) (left - PowerCrystal.xp(player)));
    }

    @Override public CompoundTag save(CompoundTag tag, HolderLookup.Provider registries) { authorised.forEach(id -> tag.putLong(id.toString(), balance.getOrDefault(id, -1L))); return tag; }
}
