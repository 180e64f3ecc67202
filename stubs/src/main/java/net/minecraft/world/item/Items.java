// Stand-in for the game.
package net.minecraft.world.item;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;

public interface Items {
	Item AIR = block(Blocks.AIR), STONE = block(Blocks.STONE), DIRT = block(Blocks.DIRT), OAK_LOG = block(Blocks.OAK_LOG), GLASS = block(Blocks.GLASS),
			BEDROCK = block(Blocks.BEDROCK), GLOWSTONE = block(Blocks.GLOWSTONE), DIAMOND = item("diamond", 64), NETHERITE_INGOT = item("netherite_ingot", 64),
			ENDER_PEARL = item("ender_pearl", 16), GLOWSTONE_DUST = item("glowstone_dust", 64), BUCKET = item("bucket", 16), LAVA_BUCKET = item("lava_bucket", 1);
	/**
	 * Buckets are plain items here, with no fluid and no crafting remainder, unlike the game's
	 * bucket items.
	 */
	private static Item item(String name, int stack) { return BuiltInRegistries.ITEM.register(ResourceLocation.parse(name), new Item(new Item.Properties().stacksTo(stack))); }
	private static Item block(Block block) { return BuiltInRegistries.ITEM.register(BuiltInRegistries.BLOCK.getKey(block), new BlockItem(block, new Item.Properties())); }
}
