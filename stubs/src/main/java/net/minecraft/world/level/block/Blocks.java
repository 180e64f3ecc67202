// Stand-in for the game.
package net.minecraft.world.level.block;

import net.minecraft.tags.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
	public static final Block AIR = register("air", Properties.of(), null), GLASS = register("glass", Properties.of(), null), GLOWSTONE = register("glowstone", Properties.of(), null),
			BEDROCK = register("bedrock", Properties.of(), null), STONE = register("stone", Properties.of().requiresCorrectToolForDrops(), BlockTags.MINEABLE_WITH_PICKAXE),
			DIRT = register("dirt", Properties.of(), BlockTags.MINEABLE_WITH_SHOVEL), OAK_LOG = register("oak_log", Properties.of(), BlockTags.MINEABLE_WITH_AXE);
	/**
	 * Tags are set on the block here; the game loads block tags from data packs instead.
	 */
	static Block register(String name, Properties properties, TagKey<Block> tag) {
		Block block = new Block(properties);
		if (tag != null) block.tags.add(tag);
		return net.minecraft.core.registries.BuiltInRegistries.BLOCK.register(net.minecraft.resources.ResourceLocation.withDefaultNamespace(name), block);
	}
}
