/*
 * Keeps a list of strings on an item, where each entry must be the exact, case-sensitive name of a
 * DamageType constant. Editor input and initialization throw on an unknown name. Loading from
 * stored item tags instead discards the whole list when any name is unknown.
 */
package belvafen.ootilities.crossbow2rocketlauncher.stats;

import io.lumine.mythic.lib.api.item.ItemTag;
import io.lumine.mythic.lib.damage.DamageType;

import java.util.ArrayList;

import net.Indyuce.mmoitems.gui.edition.EditionInventory;
import net.Indyuce.mmoitems.stat.data.StringListData;
import net.Indyuce.mmoitems.stat.data.type.StatData;
import net.Indyuce.mmoitems.stat.type.StringListStat;

import org.bukkit.Material;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DamageScalingStat extends StringListStat {

    public DamageScalingStat(String id, Material mat, String name, String[] lore, String[] types, Material... materials) {

        super(id, mat, name, lore, types, materials);
    }

    @Override
    public void whenInput(@NotNull EditionInventory editionInventory, @NotNull String string, Object... objects) {
        // Throws if the input is not a damage type name
        DamageType.valueOf(string);
        // The check runs before the parent stores the input, so an invalid name never reaches the
        // list.
        super.whenInput(editionInventory, string, objects);
    }

    @Override
    public StringListData whenInitialized(Object o) {
        StringListData data = super.whenInitialized(o);
        // Null entries are skipped. The first unknown name throws out of this method uncaught.
        for (String str : data.getList()) if (str != null) {
            DamageType.valueOf(str);
        }

        return data;
    }

    @Override
    @Nullable
    public StatData getLoadedNBT(@NotNull ArrayList<ItemTag> storedTags) {
        StringListData data = (StringListData) super.getLoadedNBT(storedTags);
        // No stored tag means the stat is absent, not invalid.
        if (data == null) { return null; }

        // Test damage types
        try {
            for (String str : data.getList()) if (str != null) {
                DamageType.valueOf(str);
            }
            return data;
        } catch (IllegalArgumentException ignored) {
            // A single bad stored name makes the item load without this stat, rather than failing
            // the whole load.
            return null;
        }
    }

}
