// Stand-in for the game.
package net.minecraft.world.damagesource;

import java.util.*;
import net.minecraft.world.entity.*;

public class DamageSources {
	/**
	 * Unlike the game, all sources share one tagless type.
	 */
	static DamageType PLAIN = new DamageType(Set.of());
	public DamageSource fall() { return new DamageSource(PLAIN, null, null); }
	public DamageSource playerAttack(Entity player) { return new DamageSource(PLAIN, player, player); }
	public DamageSource thrown(Entity projectile, Entity owner) { return new DamageSource(PLAIN, projectile, owner); }
}
