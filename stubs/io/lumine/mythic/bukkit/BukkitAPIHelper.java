// Stand-in for MythicMobs' API helper: prints each skill cast.
package io.lumine.mythic.bukkit;

import java.util.Collection;

import org.bukkit.Location;
import org.bukkit.entity.Entity;

public class BukkitAPIHelper {
    /**
     * Prints instead of casting; MythicMobs returns false for unknown skills.
     */
    public boolean castSkill(Entity caster, String skill, Entity trigger, Location origin,
                             Collection<Entity> entityTargets, Collection<Location> locationTargets, float power) {
        System.out.println("[MythicMobs] Cast " + skill + " by " + caster + ", trigger " + trigger + ", origin " + origin
                + ", targets " + entityTargets + " " + locationTargets);
        return true;
    }
}
