// Stand-in for Bukkit's PlayerFishEvent.
package org.bukkit.event.player;

import org.bukkit.entity.*;
import org.bukkit.event.*;

/**
 * State lacks Bukkit's other states, such as CAUGHT_FISH.
 */
public class PlayerFishEvent extends Event implements Cancellable {
    public enum State { FISHING, CAUGHT_ENTITY }

    final Player player;
    final FishHook hook;
    final State state;

    public PlayerFishEvent(Player player, FishHook hook, State state) { this.player = player; this.hook = hook; this.state = state; }

    public Player getPlayer() { return player; }
    public FishHook getHook() { return hook; }
    public State getState() { return state; }
}
