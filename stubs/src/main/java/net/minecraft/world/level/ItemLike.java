// Stand-in for the game.
package net.minecraft.world.level;

public interface ItemLike { net.minecraft.world.item.Item asItem(); }
