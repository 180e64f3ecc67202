// Stand-in for the game.
package net.minecraft.world.damagesource;

public record DamageType(java.util.Set<net.minecraft.tags.TagKey<DamageType>> tags) { }
