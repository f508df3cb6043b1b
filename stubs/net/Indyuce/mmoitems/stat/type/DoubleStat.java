// Stand-in for MMOItems' DoubleStat.
package net.Indyuce.mmoitems.stat.type;

import org.bukkit.Material;

public class DoubleStat extends ItemStat {
    public DoubleStat(String id, Material material, String name, String[] lore, String[] types, Material... materials) {
        super(id, material, name, lore, types, materials);
    }
}
