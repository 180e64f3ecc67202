// Stand-in for the game.
package net.minecraft.network;
import java.util.*;
import net.minecraft.core.*;
public class RegistryFriendlyByteBuf {
	ArrayDeque<Object> values = new ArrayDeque<>();
	public void write(Object value) { values.add(value); }
	public <T> T read(Class<T> type) { return type.cast(values.remove()); }
	public void writeBlockPos(BlockPos pos) { write(pos); }
	public BlockPos readBlockPos() { return read(BlockPos.class); }
}
