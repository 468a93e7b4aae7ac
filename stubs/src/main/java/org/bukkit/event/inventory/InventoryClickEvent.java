// Bukkit API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.*;
import org.bukkit.inventory.*;

public class InventoryClickEvent extends Event implements Cancellable
{
    private final InventoryView view;
    private final Inventory clicked;
    private final int slot;
    private boolean cancelled;

    /**
     * The clicked inventory is taken as given, not worked out from the view and raw slot as in
     * Bukkit.
     */
    public InventoryClickEvent(InventoryView view, Inventory clicked, int slot)
    {
        this.view = view;
        this.clicked = clicked;
        this.slot = slot;
    }

    public HumanEntity getWhoClicked() { return view.getPlayer(); }
    public Inventory getClickedInventory() { return clicked; }
    public int getSlot() { return slot; }
    public ItemStack getCurrentItem() { return clicked == null ? null : clicked.getItem(slot); }
    public InventoryView getView() { return view; }
    public boolean isCancelled() { return cancelled; }
    public void setCancelled(boolean cancel) { cancelled = cancel; }
}
