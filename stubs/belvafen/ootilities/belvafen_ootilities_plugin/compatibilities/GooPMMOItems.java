// Stand-in for GooP's MMOItems link.
package belvafen.ootilities.belvafen_ootilities_plugin.compatibilities;

import java.util.ArrayList;

import net.Indyuce.mmoitems.stat.type.ItemStat;

public class GooPMMOItems {
    public static final ArrayList<ItemStat> registeredStats = new ArrayList<>();

    public static void RegisterStat(ItemStat stat) { registeredStats.add(stat); }
}
