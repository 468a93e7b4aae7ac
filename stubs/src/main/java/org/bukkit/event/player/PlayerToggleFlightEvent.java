// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.*;

public class PlayerToggleFlightEvent extends Event implements Cancellable
{
    private final Player player;
    private final boolean flying;
    private boolean cancelled;

    public PlayerToggleFlightEvent(Player player, boolean flying)
    {
        this.player = player;
        this.flying = flying;
    }

    public Player getPlayer() { return player; }
    public boolean isFlying() { return flying; }
    public boolean isCancelled() { return cancelled; }
    public void setCancelled(boolean cancel) { cancelled = cancel; }
}
