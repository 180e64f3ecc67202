// Stand-in for the loader.
package net.neoforged.neoforge.event.entity.player;
import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
public class ItemTooltipEvent extends PlayerEvent {
	ItemStack stack;
	List<Component> lines;
	public ItemTooltipEvent(ItemStack stack, Player player, List<Component> lines) { super(player); this.stack = stack; this.lines = lines; }
	public ItemStack getItemStack() { return stack; }
	public List<Component> getToolTip() { return lines; }
}
