// Stand-in for a Bukkit entity.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.*;
import org.bukkit.util.Vector;

public interface Entity {
    UUID getUniqueId();
    Location getLocation();
    World getWorld();
    Vector getVelocity();
    void setVelocity(Vector velocity);
    void setCustomName(String name);
    void remove();
}
