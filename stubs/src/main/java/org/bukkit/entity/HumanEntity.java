// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public interface HumanEntity extends Entity, AnimalTamer
{
    InventoryView openInventory(Inventory inventory);
    void closeInventory();
    Entity getShoulderEntityLeft();
    void setShoulderEntityLeft(Entity entity);
    Entity getShoulderEntityRight();
    void setShoulderEntityRight(Entity entity);
}
