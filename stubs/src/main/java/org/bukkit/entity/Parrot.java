// Bukkit API stand-in.
package org.bukkit.entity;

public interface Parrot extends Entity
{
    enum Variant
    {
        RED, BLUE, GREEN, CYAN, GRAY
    }

    void setVariant(Variant variant);
    void setSitting(boolean sitting);
    void setOwner(AnimalTamer tamer);
    void setTamed(boolean tame);
    void setAI(boolean ai);
}
