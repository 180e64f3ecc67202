// Stand-in for the game.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.*;

public record DamageSource(DamageType type, Entity getDirectEntity, Entity getEntity) {
	public boolean is(net.minecraft.tags.TagKey<DamageType> tag) { return type.tags().contains(tag); }
}
