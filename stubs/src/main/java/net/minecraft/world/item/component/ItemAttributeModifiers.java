// Stand-in for the game.
package net.minecraft.world.item.component;

/**
 * Keeps one damage number, not the game's modifier list.
 */
public record ItemAttributeModifiers(double attackDamage) { }
