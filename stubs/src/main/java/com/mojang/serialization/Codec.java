// Stand-in for the game.
package com.mojang.serialization;
import com.google.gson.*;
public interface Codec<A> {
	/**
	 * Decodes Gson JSON directly, unlike the game's DynamicOps-based Codec.
	 */
	A decode(JsonElement json);
}
