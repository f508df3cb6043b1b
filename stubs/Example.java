// The example: does the server's part in loading and enabling the plug-in, then prints what it set up.
import belvafen.ootilities.belvafen_ootilities_plugin.Belvafen_Ootilities_Plugin;
import belvafen.ootilities.belvafen_ootilities_plugin.compatibilities.GooPMMOItems;

import java.io.File;
import java.util.Arrays;

import net.Indyuce.mmoitems.stat.type.ItemStat;

import org.bukkit.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Example {

    /** @param args The Minecraft version, such as 1.16.5, and whether MythicMobs is present: true or false */
    public static void main(String[] args) throws Exception {
        Bukkit.setServer(new Server(args[0] + "-R0.1-SNAPSHOT"));
        Belvafen_Ootilities_Plugin.foundMythicMobs = Boolean.parseBoolean(args[1]);

        JavaPlugin plugin = Bukkit.getPluginManager().loadPlugin(new File("plugins"), Example.class.getClassLoader());
        Bukkit.getPluginManager().enablePlugin(plugin);

        System.out.println("Enabled: " + plugin.isEnabled());
        System.out.println(GooPMMOItems.registeredStats.size() + " stats: " + GooPMMOItems.registeredStats.stream().map(ItemStat::getId).toList());
        System.out.println("Default projectile scaling: " + Arrays.toString((Object[]) plugin.getClass().getMethod("getDefaultProjectileTypes").invoke(null)));
    }
}
