// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import standin.Meta;

public class ItemStack
{
    private final Material type;
    private Meta meta = new Meta();

    public ItemStack(Material type) { this.type = type; }

    public ItemStack(ItemStack stack)
    {
        type = stack.type;
        meta = stack.meta.copy();
    }

    public Material getType() { return type; }
    public ItemMeta getItemMeta() { return meta.copy(); }

    /**
     * This always returns true, while Bukkit returns false for meta that does not fit the item and
     * clears the meta on null.
     */
    public boolean setItemMeta(ItemMeta itemMeta)
    {
        meta = ((Meta) itemMeta).copy();
        return true;
    }
}
