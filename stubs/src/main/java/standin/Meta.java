// Stand-in for the server's item meta: an item's display name and lore.
package standin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.meta.ItemMeta;

public class Meta implements ItemMeta, Cloneable
{
    private String name;
    private List<String> lore;

    @Override
    public String getDisplayName() { return name; }

    @Override
    public void setDisplayName(String name) { this.name = name; }

    @Override
    public List<String> getLore() { return lore == null ? null : new ArrayList<>(lore); }

    @Override
    public void setLore(List<String> lore) { this.lore = lore == null ? null : new ArrayList<>(lore); }

    public Meta copy()
    {
        try
        {
            return (Meta) clone();
        }
        catch (CloneNotSupportedException e)
        {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() { return (name == null ? "" : " '" + name + "'") + (lore == null ? "" : " " + lore); }
}
