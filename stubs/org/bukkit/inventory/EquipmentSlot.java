// Stand-in for Bukkit's equipment slots.
package org.bukkit.inventory;

public enum EquipmentSlot { HAND, OFF_HAND }
