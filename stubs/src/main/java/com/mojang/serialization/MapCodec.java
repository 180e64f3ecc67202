// Stand-in for the game.
package com.mojang.serialization;
import com.google.gson.*;
import java.util.function.*;
public interface MapCodec<A> {
	A decode(JsonObject json);
	/**
	 * Ignores from, which the library's xmap uses to encode.
	 */
	default <B> MapCodec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) { return json -> to.apply(decode(json)); }
}
