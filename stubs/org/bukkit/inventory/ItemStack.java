// Stand-in for a Bukkit item stack.
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;

/**
 * Lacks Bukkit's equals, so stacks compare by identity, not by type, amount and meta.
 */
public class ItemStack {
    final Material type;
    int amount;
    final HashMap<Enchantment, Integer> enchantments = new HashMap<>();
    /** The item's NBT, which MythicLib's NBTItem reads and writes */
    public final HashMap<String, Object> tags = new HashMap<>();

    public ItemStack(Material type, int amount) { this.type = type; this.amount = amount; }

    public Material getType() { return type; }
    public int getAmount() { return amount; }
    public void setAmount(int amount) { this.amount = amount; }
    public boolean containsEnchantment(Enchantment enchantment) { return enchantments.containsKey(enchantment); }
    public void addUnsafeEnchantment(Enchantment enchantment, int level) { enchantments.put(enchantment, level); }

    @Override
    public ItemStack clone() {
        ItemStack clone = new ItemStack(type, amount);
        clone.enchantments.putAll(enchantments);
        clone.tags.putAll(tags);
        return clone;
    }
}
