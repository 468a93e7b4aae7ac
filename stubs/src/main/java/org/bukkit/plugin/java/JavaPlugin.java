// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;
import standin.ConsoleServer;

public abstract class JavaPlugin implements Plugin, CommandExecutor
{
    // The server sets the data folder, plugins/<name>/, before it creates the plug-in.
    private final File configFile = new File(ConsoleServer.server.loading, "config.yml");
    private FileConfiguration config;

    public void onEnable() { }

    public void onDisable() { }

    public Server getServer() { return ConsoleServer.server; }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }

    /** Copies the jar's config.yml to the data folder unless a copy is there already. */
    public void saveDefaultConfig()
    {
        if (configFile.exists()) return;
        configFile.getParentFile().mkdirs();
        try (InputStream defaults = getClass().getResourceAsStream("/config.yml"))
        {
            Files.copy(defaults, configFile.toPath());
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    /** Reads the data folder's config.yml, with the jar's for each key that it lacks. */
    public FileConfiguration getConfig()
    {
        if (config != null) return config;
        try (InputStream defaults = getClass().getResourceAsStream("/config.yml");
             InputStream saved = configFile.exists() ? new FileInputStream(configFile) : null)
        {
            Object jar = new Yaml().load(defaults), own = saved == null ? null : new Yaml().load(saved);
            config = new FileConfiguration()
            {
                @Override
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

    private static Object find(Object node, String path)
    {
        for (String key : path.split("\\.")) node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        return node;
    }
}
