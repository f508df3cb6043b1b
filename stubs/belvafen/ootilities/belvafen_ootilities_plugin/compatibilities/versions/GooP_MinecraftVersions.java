// Stand-in for GooP's Minecraft version checks.
package belvafen.ootilities.belvafen_ootilities_plugin.compatibilities.versions;

import org.bukkit.*;

public class GooP_MinecraftVersions {

    /** @return The version without its leading 1: 1.16.5-R0.1-SNAPSHOT gives 16.5, 1.14 gives 14.0 */
    public static double GetMinecraftVersion() {
        String[] parts = Bukkit.getBukkitVersion().split("-")[0].split("\\.");
        return Double.parseDouble(parts[1] + "." + (parts.length > 2 ? parts[2] : "0"));
    }

    public static Material GetVersionMaterial(GooPVersionMaterials which, Material fallback) {
        return GetMinecraftVersion() >= which.since ? Material.valueOf(which.name()) : fallback;
    }
}
