/*
 * Keeps a static registry of every player's ParrotPet and the listeners tied to it. updateParrot
 * creates a pet or replaces one whose colour changes, keeping the player's side, and removeParrot
 * takes the pet off the list and clears both shoulders. One listener cancels spawns of parrots
 * named after an online player, and another re-seats the parrot after flight is toggled.
 */
package sh.zoltus.parrots;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Parrot;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntitySpawnEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;

public class ParrotHandler implements Listener
{

    /**
     * Filled by the ParrotPet constructor and emptied by removeParrot; lookups scan it in order.
     */
    public static ArrayList<ParrotPet> parrotPets = new ArrayList<>();

    /**
     * Returns the first pet whose owner is the same Player object, compared by reference rather
     * than UUID, or null if none matches.
     */
    public static ParrotPet getParrotPet(Player p)
    {

        for(int parrotIdx = 0; parrotIdx < parrotPets.size(); parrotIdx++)
        {

            ParrotPet parrotObj = parrotPets.get(parrotIdx);
            if(parrotObj.getOwner() == p) return parrotObj;
        }

        return null;
    }

    /**
     * With no pet this removes nothing, but both shoulders are still cleared.
     */
    public static void removeParrot(Player p)
    {

        ParrotPet pp = getParrotPet(p);
        parrotPets.remove(pp);
        p.setShoulderEntityRight(null);
        p.setShoulderEntityLeft(null);

    }

    public static void updateParrot(Player p, Parrot.Variant variant)
    {

        ParrotPet pp = getParrotPet(p);

        // A replaced pet keeps its shoulder. The old entry is removed first and the new ParrotPet
        // adds itself to the list, so the player ends up with one entry.
        if(pp == null) new ParrotPet(p, variant, ParrotPet.Shoulder.valueOf(Loader.getPlugin().getConfig().get("Config.DefaultSide").toString().toUpperCase()));
        else
        {
            pp.setVariant(variant);
            pp.removeParrot();
            new ParrotPet(p, variant, pp.getShoulder());

        }

    }

    // Keeps the plugin's named shoulder parrots from being spawned into the world
    @EventHandler
    public void parrotSpawnEvent(EntitySpawnEvent e)
    {

        Entity entity = e.getEntity();
        for (Player player : Bukkit.getOnlinePlayers())
            if(entity.getType() == EntityType.PARROT && entity.getName().contains(player.getUniqueId().toString() + "Parrot")) e.setCancelled(true);
    }

    public static boolean hasShoulderEntity(Player p)
    {

     if(p.getShoulderEntityLeft() == null && p.getShoulderEntityRight() == null) return false;
     else return true;

    }

    @EventHandler
    public void onToggleFlight(PlayerToggleFlightEvent e)
    {
        Player p = e.getPlayer();
        ParrotPet pp = getParrotPet(p);
        // isFlying reflects the state before this toggle, so this runs when flight is being
        // switched off; after a delay of 4 ticks, setParrot, which does nothing while flying, puts
        // the parrot back.
        if(pp != null && p.isFlying())
        {

            Loader.getPlugin().getServer().getScheduler().scheduleSyncDelayedTask(Loader.getPlugin(), () -> getParrotPet(p).setParrot(), 4);
        }
    }

}
