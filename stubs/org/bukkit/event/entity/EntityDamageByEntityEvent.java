// Stand-in for Bukkit's EntityDamageByEntityEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

/**
 * Unlike Bukkit's, not marked Cancellable, though Event still holds the flag.
 */
public class EntityDamageByEntityEvent extends Event {
    final Entity damager;
    double damage;

    public EntityDamageByEntityEvent(Entity damager, double damage) { this.damager = damager; this.damage = damage; }

    public Entity getDamager() { return damager; }
    public double getDamage() { return damage; }
    public void setDamage(double damage) { this.damage = damage; }
}
