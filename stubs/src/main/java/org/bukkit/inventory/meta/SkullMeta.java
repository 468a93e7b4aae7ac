// Bukkit API stand-in.
package org.bukkit.inventory.meta;

import org.bukkit.OfflinePlayer;

public interface SkullMeta extends ItemMeta
{
    boolean setOwningPlayer(OfflinePlayer owner);
    OfflinePlayer getOwningPlayer();
    boolean setOwner(String owner);
    String getOwner();
}
