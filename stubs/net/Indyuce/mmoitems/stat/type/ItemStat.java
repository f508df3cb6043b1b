// Stand-in for an MMOItems item stat.
package net.Indyuce.mmoitems.stat.type;

import org.bukkit.Material;

/**
 * Keeps only id and materials, dropping the name and lore that MMOItems' ItemStat keeps.
 */
public abstract class ItemStat {
    final String id;
    final Material[] materials;

    public ItemStat(String id, Material material, String name, String[] lore, String[] types, Material... materials) {
        this.id = id; this.materials = materials;
    }

    public String getId() { return id; }
    public String getNBTPath() { return "MMOITEMS_" + id; }
    public Material[] getCompatibleMaterials() { return materials; }
}
