// Stand-in for the game.
package net.minecraft.core.component;

import com.mojang.serialization.*;
import net.minecraft.network.codec.*;

public class DataComponentType<T> {
	public static <T> Builder<T> builder() { return new Builder<>(); }
	public static class Builder<T> {
		/**
		 * Codec ignored; the game keeps it for saving.
		 */
		public Builder<T> persistent(Codec<T> codec) { return this; }
		public Builder<T> networkSynchronized(StreamCodec<?, T> codec) { return this; }
		public DataComponentType<T> build() { return new DataComponentType<>(); }
	}
}
