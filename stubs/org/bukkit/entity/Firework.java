// Stand-in for a firework rocket in Bukkit.
package org.bukkit.entity;

public interface Firework extends Projectile { }
