// Stand-in for GooP's OotilityCeption.
package belvafen.ootilities.belvafen_ootilities_plugin;

public class OotilityCeption {
    public void ECPLog(String prefix, String message) { CPLog("§8[§e" + prefix + "§8] §7" + message); }
    public void CPLog(String message) { System.out.println(message); }
}
