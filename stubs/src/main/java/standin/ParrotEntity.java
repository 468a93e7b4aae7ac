// Stand-in for the server's parrot; nothing shows sitting, owner, taming or AI.
package standin;

import org.bukkit.entity.*;

public class ParrotEntity extends BaseEntity implements Parrot
{
    private Variant variant = Variant.RED;

    public EntityType getType() { return EntityType.PARROT; }
    public String getName() { return customName != null ? customName : "Parrot"; }
    public void setVariant(Variant variant) { this.variant = variant; }
    public void setSitting(boolean sitting) { }
    public void setOwner(AnimalTamer tamer) { }
    public void setTamed(boolean tame) { }
    public void setAI(boolean ai) { }
    public String toString() { return variant + " parrot " + getName() + (silent ? " (silent)" : ""); }
}
