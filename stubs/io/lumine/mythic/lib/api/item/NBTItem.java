// Stand-in for MythicLib's NBTItem.
package io.lumine.mythic.lib.api.item;

import org.bukkit.inventory.ItemStack;

public class NBTItem {
    final ItemStack item;

    NBTItem(ItemStack item) { this.item = item; }

    public static NBTItem get(ItemStack item) { return new NBTItem(item); }

    public Object get(String path) { return item.tags.get(path); }
    public boolean hasTag(String path) { return item.tags.containsKey(path); }
    public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
    public double getDouble(String path) { return hasTag(path) ? ((Number) get(path)).doubleValue() : 0; }
    public String getString(String path) { return hasTag(path) ? get(path).toString() : ""; }

    /**
     * Changes the stack itself; MythicLib changes a copy, returned by toItem().
     */
    public NBTItem addTag(ItemTag... tags) {
        for (ItemTag tag : tags) { item.tags.put(tag.getPath(), tag.getValue()); }
        return this;
    }
}
