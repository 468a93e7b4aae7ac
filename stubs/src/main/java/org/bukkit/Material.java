// Bukkit API stand-in.
package org.bukkit;

public enum Material
{
    /**
     * Bukkit has many more materials, so getMaterial here gives null for names it would find.
     */
    PLAYER_HEAD, RED_CONCRETE, LIGHT_GRAY_CONCRETE, BLUE_CONCRETE, LIGHT_BLUE_CONCRETE, LIME_CONCRETE, BLACK_STAINED_GLASS_PANE;

    public static Material getMaterial(String name)
    {
        for (Material material : values()) if (material.name().equals(name)) return material;
        return null;
    }
}
