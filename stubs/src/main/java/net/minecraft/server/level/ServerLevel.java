// Stand-in for the game.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.storage.*;

public class ServerLevel extends net.minecraft.world.level.Level {
	DimensionDataStorage dataStorage = new DimensionDataStorage();
	public Set<Long> forcedChunks = new HashSet<>();
	public ServerLevel(net.minecraft.server.MinecraftServer server) { super(server); }
	public DimensionDataStorage getDataStorage() { return dataStorage; }
	@SuppressWarnings("unchecked")
	public void tick() {
		gameTime++;
		for (BlockEntity entity : List.copyOf(blockEntities.values())) {
			// The game keeps tickers per loaded chunk; this stub asks every block for one each
			// tick.
			var ticker = ((net.minecraft.world.level.block.EntityBlock) entity.getBlockState().getBlock()).getTicker(this, entity.getBlockState(), entity.getType());
			if (ticker != null && !entity.isRemoved()) ((BlockEntityTicker<BlockEntity>) ticker).tick(this, entity.getBlockPos(), entity.getBlockState(), entity);
		}
		for (net.minecraft.world.entity.Entity entity : List.copyOf(entities)) if (!(entity instanceof ServerPlayer)) entity.tick();
	}
}
