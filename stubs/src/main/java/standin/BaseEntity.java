// Stand-in for the server's entities: what a parrot and a player share.
package standin;

import java.util.UUID;

import org.bukkit.*;
import org.bukkit.entity.Entity;

public abstract class BaseEntity implements Entity
{
    private final UUID id = UUID.randomUUID();
    String customName;
    boolean silent;

    public Location getLocation() { return new Location(); }
    public World getWorld() { return ConsoleServer.server; }
    public UUID getUniqueId() { return id; }
    public void remove() { ConsoleServer.server.entities.remove(this); }
    public void setCustomName(String name) { customName = name; }
    /**
     * Does nothing here; Bukkit shows or hides the name above the entity.
     */
    public void setCustomNameVisible(boolean flag) { }
    public void setSilent(boolean flag) { silent = flag; }
}
