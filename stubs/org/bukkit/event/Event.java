// Stand-in for Bukkit's Event; it also keeps the cancelled flag of the events that are Cancellable.
package org.bukkit.event;

public abstract class Event {
    boolean cancelled;

    public boolean isCancelled() { return cancelled; }
    public void setCancelled(boolean cancel) { cancelled = cancel; }
}
