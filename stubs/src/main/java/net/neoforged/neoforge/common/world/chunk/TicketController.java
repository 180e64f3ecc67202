// Stand-in for the loader.
package net.neoforged.neoforge.common.world.chunk;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;
public class TicketController {
	LoadingValidationCallback callback;
	Map<BlockPos, Set<Long>> tickets = new HashMap<>();
	boolean registered;
	public TicketController(ResourceLocation id, LoadingValidationCallback callback) { this.callback = callback; }
	/**
	 * The ticking flag is ignored; the loader keeps ticking and non-ticking tickets apart.
	 */
	public void forceChunk(ServerLevel level, BlockPos owner, int x, int z, boolean add, boolean ticking) {
		if (!registered) throw new IllegalStateException("Ticket controller not registered");
		Set<Long> held = tickets.computeIfAbsent(owner, o -> new HashSet<>());
		if (add) held.add(new ChunkPos(x, z).toLong()); else held.remove(new ChunkPos(x, z).toLong());
		count(level);
	}
	public void reload(ServerLevel level) { callback.validateTickets(level, new TicketHelper(tickets)); count(level); }
	void count(ServerLevel level) { level.forcedChunks.clear(); tickets.values().forEach(level.forcedChunks::addAll); }
	public interface LoadingValidationCallback { void validateTickets(ServerLevel level, TicketHelper helper); }
}
