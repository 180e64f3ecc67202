// Stand-in for the game.
package net.minecraft.world.inventory;

public interface ContainerData { }
