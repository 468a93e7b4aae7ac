// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;

public abstract class InventoryView
{
    public abstract String getTitle();
    public abstract Inventory getTopInventory();
    public abstract HumanEntity getPlayer();
}
