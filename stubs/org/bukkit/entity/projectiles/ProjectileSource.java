// Stand-in for Bukkit's ProjectileSource.
package org.bukkit.entity.projectiles;

public interface ProjectileSource { }
