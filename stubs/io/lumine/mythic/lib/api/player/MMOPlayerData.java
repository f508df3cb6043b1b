// Stand-in for MythicLib's player data.
package io.lumine.mythic.lib.api.player;

import java.util.*;

public class MMOPlayerData {
    static final HashMap<UUID, MMOPlayerData> players = new HashMap<>();
    final StatMap statMap = new StatMap();

    /**
     * Any UUID gets empty data; MythicLib throws if unloaded.
     */
    public static MMOPlayerData get(UUID uuid) { return players.computeIfAbsent(uuid, u -> new MMOPlayerData()); }

    public StatMap getStatMap() { return statMap; }

    public static class StatMap extends HashMap<String, Double> {
        public double getStat(String stat) { return getOrDefault(stat, 0.0); }
    }
}
