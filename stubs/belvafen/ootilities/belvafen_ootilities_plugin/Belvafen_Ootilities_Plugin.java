// Stand-in for GooP (Belvafen_Ootilities_Plugin): what it found at start-up.
package belvafen.ootilities.belvafen_ootilities_plugin;

public class Belvafen_Ootilities_Plugin {
    /** Set when MythicMobs is loaded; the example and the tests set it as GooP does. */
    public static boolean foundMythicMobs;

    public static void EnableCrossbow2RocketLauncher() { }
}
