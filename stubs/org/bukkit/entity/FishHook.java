// Stand-in for a fishing hook in Bukkit.
package org.bukkit.entity;

public interface FishHook extends Projectile { }
