// Stand-in for the Bukkit server's static entry point.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

/**
 * Unlike Bukkit, setServer may replace a server already set.
 */
public final class Bukkit {
    static Server server;

    public static Server getServer() { return server; }
    public static void setServer(Server server) { Bukkit.server = server; }
    public static PluginManager getPluginManager() { return server.getPluginManager(); }
    public static String getBukkitVersion() { return server.getBukkitVersion(); }
}
