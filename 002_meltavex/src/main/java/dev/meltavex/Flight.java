/*
 * Grants and withdraws flight based on the chest item, keeping state in persistent-data flags.
 * EquipmentGlide selects gliding over flight, EquipmentFlight marks that this class granted
 * mayfly, and EquipmentOldFlySpeed holds the speed to restore. tick grants, sets speed and
 * charges; revoke undoes only what tick granted.
 */
package dev.meltavex;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

/**
 * Flight for worn wings, paid for with XP points. Creative gear and creative
 * mode fly without cost.
 */
public final class Flight {
    public static int tier(ItemStack s) {
        if (Wings.attached(s)) return Wings.attachedTier(s);
        // Wings attached to a chest item take precedence; tier 0, as for the glider, means no
        // flight.
        return s.getItem() instanceof Wings w ? w.tier : s.getItem() instanceof GearArmor a && a.wings ? a.tier : 0;
    }

    /** Switches the worn wings between gliding and XP-powered flight. */
    public static void toggle(ServerPlayer p) {
        if (tier(p.getItemBySlot(EquipmentSlot.CHEST)) == 0) return;
        CompoundTag d = p.getPersistentData();
        // A missing flag reads as false, so the first toggle switches to gliding.
        boolean glide = !d.getBoolean("EquipmentGlide");
        d.putBoolean("EquipmentGlide", glide);
        if (glide) {
            revoke(p); p.tryToStartFallFlying();
        } else {
            tick(p);
            if (p.getAbilities().mayfly && !p.onGround()) {
                p.stopFallFlying(); p.getAbilities().flying = true; p.onUpdateAbilities();
            }
        }
        p.displayClientMessage(Component.literal(glide ? "Elytra: gliding" : "Elytra: XP-powered flight"), true);
    }

    public static void tick(ServerPlayer p) {
        CompoundTag d = p.getPersistentData();
        ItemStack c = p.getItemBySlot(EquipmentSlot.CHEST);
        int t = tier(c);
        boolean eligible = Config.FLIGHT.get() && t > 0 && p.isAlive() && !p.isSpectator()
                && !d.getBoolean("EquipmentGlide")
                && elytraUsable(c) && (p.isCreative() || c.getItem() instanceof CreativeGear || Power.points(p) > 0);
        // Creative and spectator modes manage their own flight.
        if (p.isCreative() || p.isSpectator()) { if (d.getBoolean("EquipmentFlight")) revoke(p); return; }
        boolean own = d.getBoolean("EquipmentFlight");
        if (!eligible) { if (own) revoke(p); return; }
        // Mayfly without the own flag was granted elsewhere, so it is left alone and nothing is
        // charged.
        if (p.getAbilities().mayfly && !own) return; // do not take over flight granted elsewhere
        // The previous speed is saved only on the first grant, so revoke can restore it.
        if (!own) { d.putBoolean("EquipmentFlight", true); d.putFloat("EquipmentOldFlySpeed", p.getAbilities().getFlyingSpeed()); p.getAbilities().mayfly = true; }
        float speed = Config.FLIGHT_SPEED[t - 1].get().floatValue();
        if (p.getAbilities().getFlyingSpeed() != speed || !own) { p.getAbilities().setFlyingSpeed(speed); p.onUpdateAbilities(); }
        // With FLIGHT_INTERVAL 20, one point is spent per 20 ticks of actual flying; creative gear
        // flies free.
        if (!(c.getItem() instanceof CreativeGear) && p.getAbilities().flying && p.tickCount % Config.FLIGHT_INTERVAL[t - 1].get() == 0) {
            Power.spend(p, 1);
            if (Power.points(p) == 0) revoke(p);
        }
    }

    static boolean elytraUsable(ItemStack s) {
        // Plain items need at least two durability left: at max 432, damage 430 is usable but 431
        // is not.
        return Wings.attached(s) ? Wings.attachedUsable(s) : s.getDamageValue() < s.getMaxDamage() - 1;
    }

    public static void revoke(ServerPlayer p) {
        CompoundTag d = p.getPersistentData();
        if (!d.getBoolean("EquipmentFlight")) return;
        d.remove("EquipmentFlight");
        p.getAbilities().setFlyingSpeed(d.getFloat("EquipmentOldFlySpeed"));
        d.remove("EquipmentOldFlySpeed");
        // Creative and spectator players keep their mode's flight; only their speed is restored.
        if (!p.isCreative() && !p.isSpectator()) { p.getAbilities().mayfly = false; p.getAbilities().flying = false; }
        p.onUpdateAbilities();
    }
}
