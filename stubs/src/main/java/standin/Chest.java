// Stand-in for the server's chest inventory, made by Bukkit.createInventory.
package standin;

import java.io.PrintStream;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Chest implements Inventory
{
    final String title;
    private final ItemStack[] items;

    public Chest(int size, String title)
    {
        items = new ItemStack[size];
        this.title = title;
    }

    @Override
    public ItemStack getItem(int index) { return items[index]; }

    @Override
    public void setItem(int index, ItemStack item) { items[index] = item; }

    @Override
    public int getSize() { return items.length; }

    void print(PrintStream out)
    {
        out.println("Window '" + title + "', " + items.length + " slots:");
        for (int slot = 0; slot < items.length; slot++)
        {
            if (items[slot] != null) out.println("  " + slot + ": " + describe(items[slot]));
        }
    }

    static String describe(ItemStack item) { return item.getType() + "" + item.getItemMeta(); }
}
