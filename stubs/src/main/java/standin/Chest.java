// Stand-in for the server's chest inventory, and the window that shows it to its one viewer.
package standin;

import java.io.PrintStream;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.*;

public class Chest extends InventoryView implements Inventory
{
    HumanEntity viewer;
    private final String title;
    private final ItemStack[] items;

    public Chest(int size, String title)
    {
        items = new ItemStack[size];
        this.title = title;
    }

    public ItemStack getItem(int index) { return items[index]; }
    public void setItem(int index, ItemStack item) { items[index] = item; }
    public int getSize() { return items.length; }
    public String getTitle() { return title; }
    /**
     * Window and inventory are one object here; a Bukkit view also has the player's inventory as
     * its bottom.
     */
    public Inventory getTopInventory() { return this; }
    public HumanEntity getPlayer() { return viewer; }

    void print(PrintStream out)
    {
        out.println("window '" + title + "', " + items.length + " slots:");
        for (int slot = 0; slot < items.length; slot++)
        {
            if (items[slot] != null) out.println("  " + slot + ": " + describe(items[slot]));
        }
    }

    static String describe(ItemStack item) { return item.getType() + "" + item.getItemMeta(); }
}
