// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;

public interface Entity
{
    Location getLocation();
    World getWorld();
    UUID getUniqueId();
    EntityType getType();
    String getName();
    void remove();
    void setCustomName(String name);
    void setCustomNameVisible(boolean flag);
    void setSilent(boolean flag);
}
