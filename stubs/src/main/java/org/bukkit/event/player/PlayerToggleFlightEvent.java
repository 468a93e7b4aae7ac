// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.*;

public class PlayerToggleFlightEvent extends Event implements Cancellable
{
    private final Player player;
    private boolean cancelled;

    /**
     * The isFlying argument is dropped here; Bukkit keeps it for isFlying().
     */
    public PlayerToggleFlightEvent(Player player, boolean isFlying) { this.player = player; }
    public Player getPlayer() { return player; }
    public boolean isCancelled() { return cancelled; }
    public void setCancelled(boolean cancel) { cancelled = cancel; }
}
