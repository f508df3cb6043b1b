/*
 * Loads the plug-in through Bukkit's plugin manager under a chosen Minecraft version and
 * MythicMobs setting. It then checks the stats the plug-in registers, the config it writes, that
 * it disables itself when GooPReloadEvent cannot be loaded, how reload reads
 * DefaultProjectileScaling and what the projectile-scaling stat accepts. The plug-in's static
 * fields and methods are reached by reflection on its class.
 */
package belvafen.ootilities.crossbow2rocketlauncher;

import static belvafen.ootilities.belvafen_ootilities_plugin.compatibilities.GooPMMOItems.registeredStats;
import static org.bukkit.Material.*;
import static org.junit.jupiter.api.Assertions.*;

import belvafen.ootilities.belvafen_ootilities_plugin.Belvafen_Ootilities_Plugin;
import io.lumine.mythic.lib.api.item.ItemTag;
import java.io.*;
import java.nio.file.Files;
import java.util.*;
import net.Indyuce.mmoitems.gui.edition.EditionInventory;
import net.Indyuce.mmoitems.stat.type.*;
import org.bukkit.*;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import org.junit.jupiter.api.io.TempDir;

class Crossbow2RocketLauncherTest {
    @TempDir File plugins;

    /** Loads and enables the plug-in as the stand-in server does. */
    static JavaPlugin start(File plugins, String version, boolean mythicMobs, ClassLoader libraries) throws Exception {
        // The suffix gives the Bukkit version form that the version check splits, so 1.16.5 reads
        // as 16.5 and 1.12.2 as 12.2, which is below the 14.0 at which crossbows exist.
        Bukkit.setServer(new Server(version + "-R0.1-SNAPSHOT"));
        Belvafen_Ootilities_Plugin.foundMythicMobs = mythicMobs;
        // The list is static, so without this a second start would count its stats on top of the
        // first's.
        registeredStats.clear();
        JavaPlugin plugin = Bukkit.getPluginManager().loadPlugin(plugins, libraries);
        Bukkit.getPluginManager().enablePlugin(plugin);
        return plugin;
    }

    JavaPlugin start(String version, boolean mythicMobs) throws Exception { return start(plugins, version, mythicMobs, getClass().getClassLoader()); }

    static ItemStat stat(String id) { return registeredStats.stream().filter(stat -> stat.getId().equals(id)).findFirst().orElse(null); }

    /**
     * Returns what code printed to System.out; the finally restores the console even when code
     * throws, so a failing call cannot hide later output.
     */
    static String printed(Executable code) throws Throwable {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try { code.execute(); } finally { System.setOut(console); }
        return out.toString();
    }

    @Test
    void registersEveryStatWithMythicMobs() throws Exception {
        assertTrue(start("1.16.5", true).isEnabled());
        assertEquals(27, registeredStats.size());
        assertArrayEquals(new Material[] {CROSSBOW, BOW}, stat("GOOP_ARROW_BLOCK").getCompatibleMaterials());
    }

    @Test
    void skipsSkillStatsWithoutMythicMobsAndRocketStatsBefore14() throws Exception {
        // Without MythicMobs this field stays null and 27 − 23 = 4 stats are skipped.
        assertNull(start("1.16.5", false).getClass().getField("ROCKET_LAUNCH_SKILL").get(null));
        assertEquals(23, registeredStats.size());
        // On 1.12.2 another 23 − 14 = 9 stats go, and crossbows drop out of the arrow-block
        // materials.
        assertNull(start("1.12.2", false).getClass().getField("ROCKET_RETRIEVABLE").get(null));
        assertEquals(14, registeredStats.size());
        assertArrayEquals(new Material[] {BOW}, stat("GOOP_ARROW_BLOCK").getCompatibleMaterials());
    }

    @Test
    void enableWritesConfigOrDisablesWithoutGooPReloadEvent() throws Exception {
        JavaPlugin plugin = start("1.16.5", true);
        assertTrue(new File(plugins, "Crossbow2RocketLauncher/config.yml").exists());
        assertSame(plugin, plugin.getClass().getField("theMain").get(null));

        // Fails for any class whose name ends in .GooPReloadEvent and delegates the rest.
        ClassLoader olderGooP = new ClassLoader(getClass().getClassLoader()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                if (name.endsWith(".GooPReloadEvent")) { throw new ClassNotFoundException(name); }
                return super.loadClass(name, resolve);
            }
        };
        // Lacking that class, the plug-in ends disabled with no stats registered.
        assertFalse(start(plugins, "1.16.5", true, olderGooP).isEnabled());
        assertTrue(registeredStats.isEmpty());
    }

    @Test
    void reloadReadsDefaultProjectileScaling() throws Throwable {
        JavaPlugin plugin = start("1.16.5", true);
        // Lower-case names are accepted, none is dropped and bogus is left out; an empty list
        // falls back to PROJECTILE, PHYSICAL and WEAPON, and a list of only none gives no types.
        String[] yaml = {"[projectile, none, bogus]", "[]", "[none]"}, types = {"[PROJECTILE]", "[PROJECTILE, PHYSICAL, WEAPON]", "[]"};
        for (int i = 0; i < yaml.length; i++) {
            Files.writeString(new File(plugins, "Crossbow2RocketLauncher/config.yml").toPath(), "DefaultProjectileScaling: " + yaml[i]);
            // Only the first case prints, exactly one line; both methods are static, hence
            // invoke(null).
            assertEquals(i == 0 ? 1 : 0, printed(() -> plugin.getClass().getMethod("reload").invoke(null)).lines().count());
            assertEquals(types[i], Arrays.toString((Object[]) plugin.getClass().getMethod("getDefaultProjectileTypes").invoke(null)));
        }
    }

    @Test
    void damageScalingTakesOnlyDamageTypes() throws Exception {
        start("1.16.5", true);
        StringListStat scaling = (StringListStat) stat("GOOP_PROJECTILE_SCALING");
        EditionInventory editor = new EditionInventory(new YamlConfiguration());
        // Unlike the config, the editor refuses lower-case names.
        assertThrows(IllegalArgumentException.class, () -> scaling.whenInput(editor, "magic"));
        scaling.whenInput(editor, "MAGIC");
        assertEquals(List.of("MAGIC"), editor.getEditedSection().getStringList("GOOP_PROJECTILE_SCALING"));

        assertThrows(IllegalArgumentException.class, () -> scaling.whenInitialized(List.of("PHYSICAL", "bogus")));
        // Where whenInitialized throws on bogus, getLoadedNBT gives null for the same list, which
        // makes OnArrowDamage keep the default types.
        assertNull(scaling.getLoadedNBT(new ArrayList<>(List.of(new ItemTag(scaling.getNBTPath(), List.of("PHYSICAL", "bogus"))))));
    }
}
