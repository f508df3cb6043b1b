package belvafen.ootilities.crossbow2rocketlauncher;

import org.bukkit.event.Listener;

/**
 * Makes the custom stats take effect: decides which shots fail, names and speeds up what players
 * fire, and runs the MythicMobs skills of each projectile when it launches, hits, lands or explodes.
 */
public class XBow2RLauncher_Fire implements Listener {
}
