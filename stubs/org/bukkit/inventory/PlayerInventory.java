// Stand-in for a Bukkit player's inventory.
package org.bukkit.inventory;

import java.util.HashMap;

public interface PlayerInventory {
    ItemStack getItemInMainHand();
    ItemStack getItemInOffHand();
    ItemStack[] getArmorContents();
    HashMap<Integer, ItemStack> addItem(ItemStack... items);
}
