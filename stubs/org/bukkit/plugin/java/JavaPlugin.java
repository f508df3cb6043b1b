// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.*;
import org.bukkit.configuration.file.*;
import org.bukkit.plugin.Plugin;

/**
 * getConfig is null until reloadConfig runs, where Bukkit loads it lazily, and setEnabled reruns
 * onEnable or onDisable even when the state is unchanged.
 */
public abstract class JavaPlugin implements Plugin {
    File dataFolder;
    FileConfiguration config;
    boolean enabled;

    public void init(File dataFolder) { this.dataFolder = dataFolder; }

    public void onLoad() { }
    public void onEnable() { }
    public void onDisable() { }

    public Server getServer() { return Bukkit.getServer(); }
    public boolean isEnabled() { return enabled; }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (enabled) { onEnable(); } else { onDisable(); }
    }

    /** Copies the plug-in's own config.yml into its data folder, unless one is there. */
    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        try {
            dataFolder.mkdirs();
            if (!file.exists()) { Files.copy(getClass().getClassLoader().getResourceAsStream("config.yml"), file.toPath()); }
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public void reloadConfig() { config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml")); }
    public FileConfiguration getConfig() { return config; }
}
