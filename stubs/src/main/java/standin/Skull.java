// Stand-in for the server's player-head meta: whose head it shows.
package standin;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.inventory.meta.SkullMeta;

public class Skull extends Meta implements SkullMeta
{
    private String owner;

    @Override
    public boolean setOwningPlayer(OfflinePlayer player) { return setOwner(player.getName()); }

    @Override
    public OfflinePlayer getOwningPlayer() { return owner == null ? null : Bukkit.getOfflinePlayer(owner); }

    @Override
    public boolean setOwner(String owner)
    {
        this.owner = owner;
        return true;
    }

    @Override
    public String getOwner() { return owner; }

    @Override
    public String toString() { return super.toString() + (owner == null ? "" : " head of " + owner); }
}
