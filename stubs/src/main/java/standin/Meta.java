// Stand-in for the server's item meta: an item's display name, lore and, on a head, its owner.
package standin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.*;
import org.bukkit.inventory.meta.SkullMeta;

/**
 * Every item's meta is a SkullMeta here; in Bukkit only a head's meta is.
 */
public class Meta implements SkullMeta
{
    private String name;
    private List<String> lore;
    private String owner;

    public Meta copy()
    {
        Meta copy = new Meta();
        copy.name = name;
        copy.lore = lore;
        copy.owner = owner;
        return copy;
    }

    public void setDisplayName(String name) { this.name = name; }
    public void setLore(List<String> lore) { this.lore = lore == null ? null : new ArrayList<>(lore); }
    public boolean setOwningPlayer(OfflinePlayer player) { return setOwner(player.getName()); }

    public boolean setOwner(String owner)
    {
        this.owner = owner;
        return true;
    }

    public String toString()
    {
        return (name == null ? "" : " '" + name + "'") + (lore == null ? "" : " " + lore) + (owner == null ? "" : " head of " + owner);
    }
}
