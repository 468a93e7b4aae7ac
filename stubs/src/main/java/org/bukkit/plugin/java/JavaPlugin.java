// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;
import standin.ConsoleServer;

public abstract class JavaPlugin implements Plugin, CommandExecutor
{
    // The server sets plugins/<name>/ before it makes the plug-in.
    private final File configFile = new File(ConsoleServer.server.loading, "config.yml");
    private FileConfiguration config;

    public void onEnable() { }
    public Server getServer() { return ConsoleServer.server; }
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }

    public void saveDefaultConfig()
    {
        configFile.getParentFile().mkdirs();
        try (InputStream defaults = getClass().getResourceAsStream("/config.yml"))
        {
            if (!configFile.exists()) Files.copy(defaults, configFile.toPath());
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    // The jar's config.yml answers for a key that the data folder's lacks.
    public FileConfiguration getConfig()
    {
        if (config != null) return config;
        // Read errors throw UncheckedIOException here, whereas Bukkit's YAML loading logs them and
        // goes on with an empty configuration.
        try (InputStream defaults = getClass().getResourceAsStream("/config.yml");
             InputStream saved = configFile.exists() ? new FileInputStream(configFile) : null)
        {
            Object jar = new Yaml().load(defaults), own = saved == null ? null : new Yaml().load(saved);
            config = new FileConfiguration()
            {
                public Object get(String path)
                {
                    Object value = find(own, path);
                    return value != null ? value : find(jar, path);
                }
            };
            return config;
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * A section path gives the raw Map here, where Bukkit's configuration returns a
     * ConfigurationSection.
     */
    private static Object find(Object node, String path)
    {
        for (String key : path.split("\\.")) node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        return node;
    }
}
