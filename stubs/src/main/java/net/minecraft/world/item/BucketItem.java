// Stand-in for the game.
package net.minecraft.world.item;

import net.minecraft.world.level.material.*;

public class BucketItem extends Item {
	/**
	 * The fluid argument is dropped here, unlike the game, which keeps it as the bucket's content.
	 */
	public BucketItem(Fluid content, Properties properties) { super(properties); }
}
