// Stand-in for MMOItems' StringListStat.
package net.Indyuce.mmoitems.stat.type;

import io.lumine.mythic.lib.api.item.ItemTag;

import java.util.*;

import net.Indyuce.mmoitems.gui.edition.EditionInventory;
import net.Indyuce.mmoitems.stat.data.StringListData;
import net.Indyuce.mmoitems.stat.data.type.StatData;

import org.bukkit.Material;

public class StringListStat extends ItemStat {
    public StringListStat(String id, Material material, String name, String[] lore, String[] types, Material... materials) {
        super(id, material, name, lore, types, materials);
    }

    /** Adds what the player typed to the edited item's list for this stat. */
    public void whenInput(EditionInventory inv, String message, Object... info) {
        List<String> list = inv.getEditedSection().getStringList(getId());
        list.add(message);
        inv.getEditedSection().set(getId(), list);
    }

    @SuppressWarnings("unchecked")
    public StringListData whenInitialized(Object object) { return new StringListData(new ArrayList<>((List<String>) object)); }

    /** @return This stat's list among an item's tags, or null when the item has none */
    @SuppressWarnings("unchecked")
    public StatData getLoadedNBT(ArrayList<ItemTag> storedTags) {
        for (ItemTag tag : storedTags) if (tag.getPath().equals(getNBTPath())) { return new StringListData((List<String>) tag.getValue()); }
        return null;
    }
}
