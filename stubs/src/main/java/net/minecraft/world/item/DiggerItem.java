// Stand-in for the game.
package net.minecraft.world.item;

import net.minecraft.tags.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class DiggerItem extends TieredItem {
	TagKey<Block> blocks;
	public DiggerItem(Tier tier, TagKey<Block> blocks, Properties properties) { super(tier, properties); this.blocks = blocks; }
	/**
	 * Only attack damage is kept here; the game also adds an attack speed modifier built from the
	 * speed argument.
	 */
	public static ItemAttributeModifiers createAttributes(Tier tier, float damage, float speed) { return new ItemAttributeModifiers(damage + tier.getAttackDamageBonus()); }
	public float getDestroySpeed(ItemStack stack, BlockState state) { return state.is(blocks) ? getTier().getSpeed() : 1; }
	public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) { return state.is(blocks) && !state.is(getTier().getIncorrectBlocksForDrops()); }
}
