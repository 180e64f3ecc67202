// Stand-in for the game.
package net.minecraft.world;

public enum ItemInteractionResult {
	SUCCESS, CONSUME, PASS_TO_DEFAULT_BLOCK_INTERACTION;
	public static ItemInteractionResult sidedSuccess(boolean client) { return client ? SUCCESS : CONSUME; }
	/**
	 * Lacks the game's non-consuming SKIP and FAIL.
	 */
	public boolean consumesAction() { return this != PASS_TO_DEFAULT_BLOCK_INTERACTION; }
}
