// Stand-in for the loader.
package net.neoforged.neoforge.common.world.chunk;
import java.util.*;
import net.minecraft.core.*;
public record TicketHelper(Map<BlockPos, Set<Long>> tickets) {
	public Map<BlockPos, Set<Long>> getBlockTickets() { return Map.copyOf(tickets); }
	public void removeAllTickets(BlockPos owner) { tickets.remove(owner); }
}
