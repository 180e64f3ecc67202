// Stand-in for the game.
package net.minecraft.world.level;

public interface SignalGetter { int getBestNeighborSignal(net.minecraft.core.BlockPos pos); }
