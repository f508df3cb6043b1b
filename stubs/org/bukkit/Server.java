// Stand-in for the Bukkit server.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public class Server {
    final String bukkitVersion;
    final PluginManager pluginManager = new PluginManager();

    public Server(String bukkitVersion) { this.bukkitVersion = bukkitVersion; }

    public PluginManager getPluginManager() { return pluginManager; }
    public String getBukkitVersion() { return bukkitVersion; }
}
