// Stand-in for a Minecraft server, which can't be had here: a console host that loads the plug-in
// that plugin.yml names and runs it through the Bukkit API stand-in, one action a line (README).
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntitySpawnEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer implements Server, World, PluginManager, BukkitScheduler
{
    public static ConsoleServer server;
    public final Map<String, ConsolePlayer> players = new LinkedHashMap<>();
    public final Set<Entity> entities = new LinkedHashSet<>();
    public File loading;
    final PrintStream out;
    private final File pluginsFolder;
    private final Map<String, CommandExecutor> commands = new HashMap<>();
    private final List<Consumer<Event>> handlers = new ArrayList<>();
    private final Map<Runnable, Long> tasks = new LinkedHashMap<>();
    private long ticks;
    private int lastTaskId;

    public ConsoleServer(File pluginsFolder, PrintStream out)
    {
        this.pluginsFolder = pluginsFolder;
        this.out = out;
        server = this;
    }

    public static void main(String[] args) throws Exception
    {
        ConsoleServer console = new ConsoleServer(new File("plugins"), System.out);
        console.start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) console.run(line);
    }

    /** Loads the plug-in as a server does: plugin.yml names its main class and its commands. */
    public void start() throws ReflectiveOperationException
    {
        Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        loading = new File(pluginsFolder, (String) description.get("name"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        for (Object label : ((Map<?, ?>) description.get("commands")).keySet()) commands.put((String) label, plugin);
        plugin.onEnable();
        out.println("Enabled " + description.get("name") + " " + description.get("version"));
    }

    public void run(String line)
    {
        String[] words = line.trim().split("\\s+");
        try
        {
            if (words[0].equals("join")) join(words[1], Arrays.asList(words).subList(2, words.length));
            else if (words[0].equals("tick")) tick(Long.parseLong(words[1]));
            else if (words[0].equals("look")) player(words[1]).look();
            else if (words[1].startsWith("/")) command(player(words[0]), words);
            else if (words[1].equals("click")) player(words[0]).click(Integer.parseInt(words[2]));
            else if (words[1].equals("fly")) player(words[0]).fly();
            else throw new IllegalArgumentException("no such action");
        }
        catch (RuntimeException e)
        {
            out.println("Can't do '" + line + "': " + e);
        }
    }

    private void join(String name, List<String> permissions)
    {
        players.put(name, new ConsolePlayer(name, permissions));
        out.println(name + " joined with " + permissions);
    }

    public ConsolePlayer player(String name)
    {
        ConsolePlayer player = players.get(name);
        if (player == null) throw new IllegalArgumentException("no player " + name);
        return player;
    }

    private void command(ConsolePlayer player, String[] words)
    {
        String label = words[1].substring(1);
        CommandExecutor executor = commands.get(label);
        if (executor == null) player.sendMessage("Unknown command. Type \"/help\" for help.");
        else executor.onCommand(player, new Command(label) { }, label, Arrays.copyOfRange(words, 2, words.length));
    }

    private void tick(long count)
    {
        for (long tick = 0; tick < count; tick++)
        {
            ticks++;
            for (Map.Entry<Runnable, Long> task : new ArrayList<>(tasks.entrySet()))
            {
                if (task.getValue() > ticks) continue;
                tasks.remove(task.getKey());
                task.getKey().run();
            }
        }
        out.println(count + " ticks passed");
    }

    /** Calls each registered handler whose parameter takes this event. */
    public void fire(Event event)
    {
        for (Consumer<Event> handler : handlers) handler.accept(event);
    }

    /** Fires EntitySpawnEvent and puts the entity into the world unless a listener cancelled it. */
    void spawn(Entity entity)
    {
        EntitySpawnEvent event = new EntitySpawnEvent(entity);
        fire(event);
        if (!event.isCancelled()) entities.add(entity);
        out.println((event.isCancelled() ? "Spawn cancelled: " : "Spawned: ") + entity);
    }

    @Override
    public Entity spawnEntity(Location location, EntityType type)
    {
        Entity parrot = new ParrotEntity();
        spawn(parrot);
        return parrot;
    }

    @Override
    public void registerEvents(Listener listener, Plugin plugin)
    {
        for (Method method : listener.getClass().getMethods())
        {
            if (!method.isAnnotationPresent(EventHandler.class)) continue;
            handlers.add(event ->
            {
                if (!method.getParameterTypes()[0].isInstance(event)) return;
                try
                {
                    method.invoke(listener, event);
                }
                catch (IllegalAccessException | InvocationTargetException e)
                {
                    out.println("Could not pass " + event.getClass().getSimpleName() + " to " + method.getName() + ": " + e.getCause());
                }
            });
        }
    }

    @Override
    public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay)
    {
        tasks.put(task, ticks + delay);
        return ++lastTaskId;
    }

    @Override
    public BukkitScheduler getScheduler() { return this; }

    @Override
    public PluginManager getPluginManager() { return this; }
}
