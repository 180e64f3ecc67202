/*
 * Armour piece built as a fire-resistant GearArmor with tier argument 4, a true flag and
 * durability scaled by 90.
 */
package dev.meltavex;

import net.minecraft.core.Holder;
import net.minecraft.world.item.ArmorMaterial;

public class CreativeGear extends GearArmor {
    public CreativeGear(Holder<ArmorMaterial> material, Type type) {
        super(material, type, 4, true, new Properties().durability(type.getDurability(90)).fireResistant());
    }
}
