// Stand-in for MMOItems' BooleanStat.
package net.Indyuce.mmoitems.stat.type;

import org.bukkit.Material;

public class BooleanStat extends ItemStat {
    public BooleanStat(String id, Material material, String name, String[] lore, String[] types, Material... materials) {
        super(id, material, name, lore, types, materials);
    }
}
