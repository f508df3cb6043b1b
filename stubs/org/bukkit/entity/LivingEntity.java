// Stand-in for a Bukkit living entity.
package org.bukkit.entity;

import org.bukkit.entity.projectiles.ProjectileSource;

public interface LivingEntity extends Entity, ProjectileSource {
    boolean isGliding();
}
