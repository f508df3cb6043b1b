// Stand-in for a Bukkit projectile.
package org.bukkit.entity;

import org.bukkit.entity.projectiles.ProjectileSource;

public interface Projectile extends Entity {
    ProjectileSource getShooter();
}
