// Stand-in for an arrow or trident in Bukkit.
package org.bukkit.entity;

public interface AbstractArrow extends Projectile { }
