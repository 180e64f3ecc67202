// Stand-in for the game.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public class ItemEntity extends Entity {
	public ItemStack item;
	/**
	 * Gets no random motion, unlike the game.
	 */
	public ItemEntity(net.minecraft.world.level.Level level, net.minecraft.world.phys.Vec3 at, ItemStack stack) { super(EntityType.ITEM, level); setPos(at); item = stack; }
}
