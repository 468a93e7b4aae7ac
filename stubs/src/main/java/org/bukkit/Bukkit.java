// Bukkit API stand-in.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.inventory.*;
import standin.*;

public final class Bukkit
{
    /**
     * A fixed string here; Bukkit reports the running server's version.
     */
    public static String getVersion() { return "MC: 1.16.5"; }
    public static Collection<? extends Player> getOnlinePlayers() { return ConsoleServer.server.players.values(); }
    public static OfflinePlayer getOfflinePlayer(String name) { return () -> name; }
    public static Inventory createInventory(InventoryHolder owner, int size, String title) { return new Chest(size, title); }
}
