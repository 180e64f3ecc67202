// Stand-in for the game.
package net.minecraft.world;

import net.minecraft.world.item.*;

public interface Container {
	ItemStack getItem(int slot);
	void setItem(int slot, ItemStack stack);
	static boolean stillValidBlockEntity(net.minecraft.world.level.block.entity.BlockEntity entity, net.minecraft.world.entity.player.Player player) { return !entity.isRemoved() && player.position().distanceTo(net.minecraft.world.phys.Vec3.atCenterOf(entity.getBlockPos())) <= 8; }
}
