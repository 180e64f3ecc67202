/*
 * Routes mining, combat, fall, tick, logout, tooltip and projectile events to the mod's rules.
 * Block faces from left-clicks go into Mining.FACE. Mining.flush runs after every server tick, and
 * logout or server stop clears Mining state. The damage handler first adds an XP-scaled sword
 * bonus for the attacker, then lets the victim's armour absorb part of the boosted amount by
 * spending points through Power. Shield reflection filters with canReflect, sends the projectile
 * back at its shooter and cancels the original impact.
 */
package dev.meltavex;

import dev.meltavex.mixin.ProjectileOwnerAccess;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.ProjectileImpactEvent;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingFallEvent;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.server.ServerStoppedEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

/**
 * Gameplay hooks: XP-scaled mining speed and sword damage, armour that spends
 * XP to absorb damage, flight ticking, wing tooltips and shield reflection.
 */
@EventBusSubscriber(modid = MeltaVex.ID)
public final class Events {
    /** Remembers the block face a player last hit, on the server side. */
    @SubscribeEvent public static void face(PlayerInteractEvent.LeftClickBlock e) {
        // Only the server records faces, and a null face is skipped so the map never holds null.
        // The entry is keyed by player UUID and replaced on each new hit.
        if (!e.getLevel().isClientSide && e.getFace() != null) {
            Mining.FACE.put(e.getEntity().getUUID(), e.getFace());
        }
    }

    /**
     * Speed is scaled only when tool effects are enabled, the held item's tier is above 0 and it
     * is the correct tool for the block. The factor is 1 plus the capped level times MINING_BOOST;
     * with MINING_BOOST 0.05 and level 10, speed becomes 1.5 times.
     */
    @SubscribeEvent public static void speed(PlayerEvent.BreakSpeed e) {
        int t = GearTools.tier(e.getEntity().getMainHandItem());
        if (Config.TOOLS.get() && t > 0 && e.getEntity().hasCorrectToolForDrops(e.getState())) {
            e.setNewSpeed((float) (e.getNewSpeed() * (1.0 + Math.min(Config.MAX_LEVEL.get(),
                    e.getEntity().experienceLevel) * Config.MINING_BOOST.get())));
        }
    }

    @SubscribeEvent public static void damage(LivingDamageEvent.Pre e) {
        float amount = e.getNewDamage();
        // Zero or negative damage is left untouched.
        if (amount <= 0.0F) {
            return;
        }
        // Only direct melee counts, because the causing entity must also be the direct entity, so
        // projectiles fired by a sword holder get no bonus.
        if (e.getSource().getEntity() instanceof Player p && e.getSource().getDirectEntity() == p
                && p.getMainHandItem().getItem() instanceof SwordItem && Config.TOOLS.get()) {
            int t = GearTools.tier(p.getMainHandItem());
            if (t > 0) {
                // Tier 1 to 4 picks rate index 0 to 3, times the capped level; at tier 2 and level
                // 20, with MAX_LEVEL at least 20, per is 0.15 × 20 = 3.0.
                float per = new float[] {0.10F, 0.15F, 0.22F, 0.28F}[t - 1] * Math.min(Config.MAX_LEVEL.get(), p.experienceLevel);
                double base = p.getAttributeValue(Attributes.ATTACK_DAMAGE);
                // The bonus is scaled by the share of full attack damage that landed, capped at 1,
                // so weak swings get less. With base 8 and a 4-damage hit the ratio is 0.5, and
                // 1.5 is added; max(1, base) keeps the divisor at least 1.
                amount += per * (float) Math.min(1.0, amount / Math.max(1.0, base));
            }
        }
        // Absorption never applies to damage tagged as bypassing invulnerability.
        if (e.getEntity() instanceof ServerPlayer p && Config.ARMOR.get()
                && !e.getSource().is(DamageTypeTags.BYPASSES_INVULNERABILITY)) {
            // Reduction scales with XP level, capped at 40.
            int levels = Math.min(p.experienceLevel, 40);
            double reduction = 0.0;
            for (EquipmentSlot slot : List.of(EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET)) {
                if (p.getItemBySlot(slot).getItem() instanceof GearArmor a) {
                    // Each worn GearArmor piece interpolates from min to max by level out of 40,
                    // and creative pieces use 0.50 to 0.98. A tier-4 piece at level 20 gives (0.40
                    // + 0.54 × 0.5) / 4 = 0.1675, so a full set reaches 0.67.
                    double mn = a instanceof CreativeGear ? 0.50 : new double[] {0.15, 0.25, 0.35, 0.40}[a.tier - 1];
                    double mx = a instanceof CreativeGear ? 0.98 : new double[] {0.65, 0.80, 0.90, 0.94}[a.tier - 1];
                    reduction += (mn + (mx - mn) * levels / 40.0) / 4.0; // each piece covers a quarter
                }
            }
            int points = Power.points(p);
            // Each prevented damage point costs more XP at higher levels.
            double perPoint = 1.0 + levels / 10.0;
            // Prevention is limited by both the reduction share and what the points can pay. At
            // level 20 perPoint is 3: a 10-damage hit at 0.67 could prevent 6.7, but 12 points
            // cover only 4, so 12 points are spent and 6 damage remains.
            double prevention = Math.min(amount * reduction, points / perPoint);
            if (prevention > 0) {
                Power.spend(p, Math.min(points, (int) Math.ceil(prevention * perPoint)));
                amount -= prevention;
            }
        }
        e.setNewDamage(Math.max(0.0F, amount));
    }

    /** Cancels fall damage while a safe-landing window is still open. */
    @SubscribeEvent public static void landing(LivingFallEvent e) {
        // The stored value is a game-time deadline; a missing key reads as 0, which is never above
        // the current time.
        if (e.getEntity().getPersistentData().getLong("EquipmentSafeLanding") > e.getEntity().level().getGameTime()) {
            e.setDamageMultiplier(0.0F);
        }
    }

    @SubscribeEvent public static void tick(PlayerTickEvent.Post e) {
        if (e.getEntity() instanceof ServerPlayer p) Flight.tick(p);
    }
    @SubscribeEvent public static void flush(ServerTickEvent.Post e) { Mining.flush(); }
    @SubscribeEvent public static void out(PlayerEvent.PlayerLoggedOutEvent e) {
        // Revoking here restores the saved fly speed and abilities before the player leaves.
        if (e.getEntity() instanceof ServerPlayer p) { Flight.revoke(p); Mining.clear(p); }
    }
    @SubscribeEvent public static void stop(ServerStoppedEvent e) { Mining.clear(); }

    @SubscribeEvent public static void wingTooltip(ItemTooltipEvent e) {
        ItemStack host = e.getItemStack();
        if (Wings.attached(host)) {
            ItemStack wing = Wings.attachment(host);
            // Remaining durability is maximum minus damage, so a 432-max wing with 30 damage shows
            // 402.
            e.getToolTip().add(Component.literal("Attached: " + wing.getHoverName().getString()
                    + " · " + (wing.getMaxDamage() - wing.getDamageValue()) + " durability")
                    .withStyle(ChatFormatting.LIGHT_PURPLE));
            e.getToolTip().add(Component.literal("Craft alone to detach wings").withStyle(ChatFormatting.GRAY));
        }
    }

    /** Whether the given shield can send the given projectile back. */
    public static boolean canReflect(GearShield shield, Projectile projectile) {
        String path = BuiltInRegistries.ENTITY_TYPE.getKey(projectile.getType()).getPath();
        // Arrows and the two snowball types, matched by substring of the registry path, reflect at
        // every tier. Tier 2 adds both fireball kinds, and tier 3 or higher reflects any
        // projectile.
        boolean physical = projectile instanceof AbstractArrow || path.contains("frost_snowball")
                || path.contains("blue_creeper_snowball");
        return shield.tier >= 3 || physical
                || (shield.tier == 2 && (projectile instanceof LargeFireball || projectile instanceof SmallFireball));
    }

    @SubscribeEvent public static void reflect(ProjectileImpactEvent e) {
        // The hit entity must be living and blocking with a GearShield it has held up for at least
        // 5 ticks.
        if (!Config.SHIELDS.get() || !(e.getRayTraceResult() instanceof EntityHitResult hit)
                || !(hit.getEntity() instanceof LivingEntity defender) || !defender.isBlocking()
                || defender.getTicksUsingItem() < 5
                || !(defender.getUseItem().getItem() instanceof GearShield shield)) return;
        Projectile projectile = e.getProjectile();
        // A projectile the defender already owns, such as one it reflected itself, is skipped.
        if (projectile.level().isClientSide || !canReflect(shield, projectile) || projectile.getOwner() == defender) return;
        Vec3 incoming = projectile.getDeltaMovement();
        // Both vectors are flattened and normalised, so the dot product only tests whether the
        // projectile came from in front; one falling straight down has no horizontal part, gives
        // zero and is not reflected.
        Vec3 back = incoming.reverse().multiply(1, 0, 1).normalize();
        Vec3 facing = defender.getViewVector(1).multiply(1, 0, 1).normalize();
        if (back.dot(facing) <= 0) return;

        // Aim at the living shooter if there is one, otherwise straight back.
        Entity owner = projectile.getOwner();
        // The restart point is pulled 0.2 blocks back along the incoming path, off the surface it
        // hit.
        Vec3 origin = hit.getLocation().add(incoming.reverse().normalize().scale(0.2));
        Vec3 direction = owner == null || !owner.isAlive()
                ? incoming.reverse() : owner.getBoundingBox().getCenter().subtract(origin);
        // A near-zero aim, such as when the shooter's centre sits at the origin, falls back to the
        // defender's look direction.
        if (direction.lengthSqr() < 1.0E-3) direction = defender.getLookAngle();
        projectile.setPos(origin);
        projectile.setOwner(defender);
        // The incoming speed is kept but never below 1.25, and inaccuracy 0 gives a straight shot.
        projectile.shoot(direction.x, direction.y, direction.z,
                (float) Math.max(1.25, incoming.length()), 0.0F);
        // Mark the projectile as not yet clear of its new owner.
        ((ProjectileOwnerAccess) projectile).equipment$leftOwner(false);
        projectile.hurtMarked = true;
        defender.getUseItem().hurtAndBreak(1, defender, LivingEntity.getSlotForHand(defender.getUsedItemHand()));
        // Cancelling stops the original hit, so the defender takes no damage from it.
        e.setCanceled(true);
    }
}
