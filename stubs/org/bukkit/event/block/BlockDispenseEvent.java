// Stand-in for Bukkit's BlockDispenseEvent.
package org.bukkit.event.block;

import org.bukkit.event.*;
import org.bukkit.inventory.ItemStack;

public class BlockDispenseEvent extends Event implements Cancellable {
    final ItemStack item;

    /**
     * Bukkit's also takes block and velocity.
     */
    public BlockDispenseEvent(ItemStack item) { this.item = item; }

    public ItemStack getItem() { return item; }
}
