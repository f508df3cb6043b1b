// Stand-in for GooP's reload event.
package belvafen.ootilities.belvafen_ootilities_plugin.events;

import org.bukkit.event.Event;

public class GooPReloadEvent extends Event { }
