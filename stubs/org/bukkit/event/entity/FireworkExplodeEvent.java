// Stand-in for Bukkit's FireworkExplodeEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Firework;
import org.bukkit.event.Event;

/**
 * Bukkit's is Cancellable, but this one is not.
 */
public class FireworkExplodeEvent extends Event {
    final Firework entity;

    public FireworkExplodeEvent(Firework entity) { this.entity = entity; }

    public Firework getEntity() { return entity; }
}
