// Stand-in for the game.
package net.minecraft.sounds;
import net.minecraft.core.*;
public interface SoundEvents {
	Holder<String> ARMOR_EQUIP_NETHERITE = Holder.direct("item.armor.equip_netherite");
}
