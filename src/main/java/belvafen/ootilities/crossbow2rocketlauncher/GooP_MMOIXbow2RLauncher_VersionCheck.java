package belvafen.ootilities.crossbow2rocketlauncher;

import belvafen.ootilities.belvafen_ootilities_plugin.events.GooPReloadEvent;

/**
 * The whole point this exists is so to clearly show that everything in this class
 * depends on GooP.
 *
 * If for any reason this class doesnt load that means GooP hasnt been initialized
 */
public class GooP_MMOIXbow2RLauncher_VersionCheck {

    public GooP_MMOIXbow2RLauncher_VersionCheck() {
        // Empty.
    }

    public void VersionCheck() {
        // Only builds a GooPReloadEvent; loading that class is the entire version check.
        new GooPReloadEvent();
    }
}
