// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import standin.Meta;
import standin.Skull;

public class ItemStack
{
    private final Material type;
    private Meta meta;

    public ItemStack(Material type)
    {
        this.type = type;
        meta = type == Material.PLAYER_HEAD ? new Skull() : new Meta();
    }

    public ItemStack(ItemStack stack)
    {
        this(stack.type);
        setItemMeta(stack.meta);
    }

    public Material getType() { return type; }

    public ItemMeta getItemMeta() { return meta.copy(); }

    public boolean setItemMeta(ItemMeta itemMeta)
    {
        meta = ((Meta) itemMeta).copy();
        return true;
    }
}
