// Stand-in for a Minecraft server: a console that runs the plug-in.
package standin;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.EntitySpawnEvent;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer implements Server, World, PluginManager, BukkitScheduler
{
    public static ConsoleServer server;
    public final Map<String, ConsolePlayer> players = new LinkedHashMap<>();
    final Set<Entity> entities = new HashSet<>();
    public File loading;
    final PrintStream out;
    private final File pluginsFolder;
    private final Map<String, JavaPlugin> commands = new HashMap<>();
    private final Map<Method, Listener> handlers = new LinkedHashMap<>();
    private final Map<Runnable, Long> tasks = new LinkedHashMap<>();
    private long ticks;
    private int taskIds;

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
        new BufferedReader(new InputStreamReader(System.in)).lines().forEach(console::run);
    }

    // Loads the plug-in that plugin.yml describes, as a server does.
    public void start() throws ReflectiveOperationException
    {
        Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        loading = new File(pluginsFolder, (String) description.get("name"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
        for (Object label : ((Map<?, ?>) description.get("commands")).keySet()) commands.put((String) label, plugin);
        plugin.onEnable();
    }

    public void run(String line)
    {
        String[] words = line.trim().split("\\s+");
        try
        {
            if (words[0].equals("join")) players.put(words[1], new ConsolePlayer(words[1], Arrays.asList(words).subList(2, words.length)));
            else if (words[0].equals("tick")) tick(Long.parseLong(words[1]));
            else if (words[0].equals("look")) player(words[1]).look();
            else if (words[1].startsWith("/")) command(player(words[0]), words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
            else if (words[1].equals("click")) player(words[0]).click(Integer.parseInt(words[2]));
            else if (words[1].equals("fly")) player(words[0]).fly();
            else throw new IllegalArgumentException("no such action");
        }
        catch (RuntimeException e)
        {
            out.println("can't do '" + line + "': " + e);
        }
    }

    private ConsolePlayer player(String name) { return Objects.requireNonNull(players.get(name), "no player " + name); }

    private void command(ConsolePlayer player, String label, String[] args)
    {
        // The result of onCommand is dropped; Bukkit sends the command's usage text when it is
        // false.
        JavaPlugin plugin = commands.get(label);
        if (plugin == null) player.sendMessage("Unknown command.");
        else plugin.onCommand(player, new Command(label) { }, label, args);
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
        out.println("tick " + ticks);
    }

    // Each @EventHandler method gets the events of its parameter's type.
    void fire(Event event)
    {
        // Handlers run in the order they were registered and still get cancelled events; Bukkit
        // orders them by priority and can skip cancelled ones.
        handlers.forEach((method, listener) ->
        {
            try
            {
                if (method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
            }
            catch (ReflectiveOperationException e)
            {
                out.println("could not pass " + event.getClass().getSimpleName() + " to " + method.getName() + ": " + e.getCause());
            }
        });
    }

    /**
     * Location and type are ignored and it always makes a parrot; Bukkit spawns the given type at
     * the given place.
     */
    public Entity spawnEntity(Location location, EntityType type) { return spawn(new ParrotEntity()); }

    // An entity enters the world unless a listener cancels its EntitySpawnEvent.
    Entity spawn(Entity entity)
    {
        EntitySpawnEvent event = new EntitySpawnEvent(entity);
        fire(event);
        if (!event.isCancelled()) entities.add(entity);
        out.println((event.isCancelled() ? "spawn cancelled: " : "spawned: ") + entity);
        return entity;
    }

    public void registerEvents(Listener listener, Plugin plugin)
    {
        // Only public methods are found; Bukkit also registers a listener's non-public handler
        // methods.
        for (Method method : listener.getClass().getMethods())
        {
            if (method.isAnnotationPresent(EventHandler.class)) handlers.put(method, listener);
        }
    }

    public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay)
    {
        // Keyed by the Runnable, so scheduling the same one again replaces its pending run; Bukkit
        // keeps both tasks.
        tasks.put(task, ticks + delay);
        return ++taskIds;
    }

    public BukkitScheduler getScheduler() { return this; }
    public PluginManager getPluginManager() { return this; }
}
