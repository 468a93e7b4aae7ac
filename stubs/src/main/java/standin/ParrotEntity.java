// Stand-in for the server's parrot: the console world has no movement, so sitting, owner, taming
// and AI change nothing that it shows.
package standin;

import org.bukkit.entity.AnimalTamer;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Parrot;

public class ParrotEntity extends BaseEntity implements Parrot
{
    private Variant variant = Variant.RED;

    @Override
    public EntityType getType() { return EntityType.PARROT; }

    @Override
    public String getName() { return customName != null ? customName : "Parrot"; }

    @Override
    public Variant getVariant() { return variant; }

    @Override
    public void setVariant(Variant variant) { this.variant = variant; }

    @Override
    public void setSitting(boolean sitting) { }

    @Override
    public void setOwner(AnimalTamer tamer) { }

    @Override
    public void setTamed(boolean tame) { }

    @Override
    public void setAI(boolean ai) { }

    @Override
    public String toString() { return variant + " parrot " + getName() + (silent ? " (silent)" : ""); }
}
