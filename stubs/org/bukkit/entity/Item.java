// Stand-in for a dropped item entity in Bukkit.
package org.bukkit.entity;

public interface Item extends Entity { }
