/*
 * Runs the parrots plug-in: on enable it stores itself for getPlugin, writes the default config
 * unless one exists and registers the GUI and ParrotHandler listeners. Each command a player sends
 * to it opens the parrot menu, and EasyItemStack builds an item with a display name and one lore
 * line.
 */
package sh.zoltus.parrots;

import java.util.Collections;

import com.cryptomorin.xseries.XMaterial;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Loader extends JavaPlugin
{

    private static Loader plugin;

    public static Loader getPlugin() { return plugin; }

    @Override
    public void onEnable()
    {
        plugin = this;
        saveDefaultConfig();
        getServer().getPluginManager().registerEvents(new GUI(), this);
        getServer().getPluginManager().registerEvents(new ParrotHandler(), this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
    {
        // The label and arguments are never read; a non-player sender gets nothing, and returning
        // true keeps Bukkit from sending the usage text.
        if(sender instanceof Player) GUI.ParrotMenu((Player) sender);
        return true;
    }

    public static ItemStack EasyItemStack(XMaterial material, String name, String lore)
    {
        ItemStack item = material.parseItem();
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(name);
        meta.setLore(Collections.singletonList(lore));
        item.setItemMeta(meta);
        return item;
    }
}
