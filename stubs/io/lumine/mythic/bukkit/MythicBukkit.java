// Stand-in for the MythicMobs plug-in, a plain one.
package io.lumine.mythic.bukkit;

public class MythicBukkit {
    static final MythicBukkit instance = new MythicBukkit();
    final BukkitAPIHelper apiHelper = new BukkitAPIHelper();

    public static MythicBukkit inst() { return instance; }

    public BukkitAPIHelper getAPIHelper() { return apiHelper; }
}
