// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

public abstract class FileConfiguration
{
    /** The value at a dotted path, such as "Config.DefaultSide", or null where there is none. */
    public abstract Object get(String path);
}
