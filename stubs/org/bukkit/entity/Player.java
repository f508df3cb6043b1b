// Stand-in for a Bukkit player.
package org.bukkit.entity;

public interface Player extends Entity { }
