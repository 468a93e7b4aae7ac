// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.*;

public class EntitySpawnEvent extends Event implements Cancellable
{
    private final Entity entity;
    private boolean cancelled;

    public EntitySpawnEvent(Entity entity) { this.entity = entity; }
    public Entity getEntity() { return entity; }
    public boolean isCancelled() { return cancelled; }
    public void setCancelled(boolean cancel) { cancelled = cancel; }
}
