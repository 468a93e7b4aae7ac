/*
 * Holds one player's shoulder parrot: a configured Parrot entity used only as shoulder data, and
 * the side or sides it sits on. The constructor registers the pet in ParrotHandler.parrotPets and
 * seats it. setShoulder and setVariant change state and then call setParrot to re-seat it.
 */
package sh.zoltus.parrots;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Parrot;
import org.bukkit.entity.Player;

public class ParrotPet
{

    private Loader plugin = Loader.getPlugin();
    private final Player p;
    private Shoulder shoulder;
    private Parrot parrot;

    public ParrotPet(Player p, Parrot.Variant color, Shoulder side)
    {

        this.p = p;
        shoulder = side;
        p.setShoulderEntityRight(null);
        p.setShoulderEntityLeft(null);
        // The world copy is removed at once; the entity is only used as shoulder data
        parrot = (Parrot)p.getWorld().spawnEntity(p.getLocation(), EntityType.PARROT);
        parrot.remove();
        // The config value is cast to Boolean, so Config.isSilent must hold a boolean; a missing
        // value fails when it is unboxed.
        parrot.setSilent((Boolean)plugin.getConfig().get("Config.isSilent"));
        // This is the name that ParrotHandler.parrotSpawnEvent matches when it cancels spawns.
        parrot.setCustomName(p.getUniqueId().toString()+ "Parrot");
        parrot.setCustomNameVisible(false);
        parrot.setVariant(color);
        parrot.setSitting(true);
        parrot.setOwner(p);
        parrot.setTamed(true);
        parrot.setAI(true);

        ParrotHandler.parrotPets.add(this);
        setParrot();

    }

    public void setParrot()
    {
        // Both shoulders are cleared first so that moving from BOTH to a single side leaves the
        // other shoulder empty; while flying they stay empty until onToggleFlight calls this
        // again.
        p.setShoulderEntityRight(null);
        p.setShoulderEntityLeft(null);

        if(parrot == null || p.isFlying()) return;

        switch (shoulder)
        {
            case LEFT:
                p.setShoulderEntityLeft(parrot);
                break;

            case RIGHT:
                p.setShoulderEntityRight(parrot);
                break;

            case BOTH:
                p.setShoulderEntityRight(parrot);
                p.setShoulderEntityLeft(parrot);
                break;

        }
    }

    public void setShoulder(Shoulder newShoulder)
    {
        shoulder = newShoulder;
        setParrot();
    }

    public void setVariant(Parrot.Variant variant)
    {

        parrot.setVariant(variant);
        setParrot();

    }

    /**
     * Removal goes through the handler, which finds the pet by owner and also clears the
     * shoulders.
     */
    public void removeParrot()
    {
        ParrotHandler.removeParrot(this.getOwner());
    }

    enum Shoulder
    {

        LEFT, RIGHT, BOTH

    }

    public Player getOwner() { return p; }
    public Parrot getParrot() { return parrot; }
    public Shoulder getShoulder() { return shoulder; }
}
