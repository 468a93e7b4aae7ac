// Stand-in for the server's entities: what a parrot and a player share on the console server.
package standin;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Entity;

public abstract class BaseEntity implements Entity
{
    private final UUID id = UUID.randomUUID();
    String customName;
    public boolean silent;

    @Override
    public Location getLocation() { return new Location(); }

    @Override
    public World getWorld() { return ConsoleServer.server; }

    @Override
    public UUID getUniqueId() { return id; }

    @Override
    public void remove() { ConsoleServer.server.entities.remove(this); }

    @Override
    public void setCustomName(String name) { customName = name; }

    @Override
    public void setCustomNameVisible(boolean flag) { }

    @Override
    public void setSilent(boolean flag) { silent = flag; }
}
