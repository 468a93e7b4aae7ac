// Stand-in for a player on the console server, who types the console's actions.
package standin;

import java.io.PrintStream;
import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class ConsolePlayer extends BaseEntity implements Player
{
    public InventoryView window;
    private final String name;
    private final List<String> permissions;
    private Entity left;
    private Entity right;
    private boolean flying;

    ConsolePlayer(String name, List<String> permissions)
    {
        this.name = name;
        this.permissions = permissions;
    }

    // The stand-in's EntityType holds only the parrot, which is all that the plug-in asks about.
    @Override
    public EntityType getType() { return null; }

    @Override
    public String getName() { return name; }

    @Override
    public boolean hasPermission(String permission) { return permissions.contains(permission); }

    @Override
    public void sendMessage(String message) { ConsoleServer.server.out.println("[" + name + "] " + message); }

    @Override
    public boolean isFlying() { return flying; }

    @Override
    public Entity getShoulderEntityLeft() { return left; }

    @Override
    public Entity getShoulderEntityRight() { return right; }

    // An entity put on a shoulder leaves the world, as on a server.
    @Override
    public void setShoulderEntityLeft(Entity entity)
    {
        if (entity != null) entity.remove();
        left = entity;
    }

    @Override
    public void setShoulderEntityRight(Entity entity)
    {
        if (entity != null) entity.remove();
        right = entity;
    }

    @Override
    public InventoryView openInventory(Inventory inventory)
    {
        Chest chest = (Chest) inventory;
        window = new InventoryView()
        {
            @Override
            public String getTitle() { return chest.title; }

            @Override
            public Inventory getTopInventory() { return chest; }

            @Override
            public HumanEntity getPlayer() { return ConsolePlayer.this; }
        };
        ConsoleServer.server.out.print(name + " opens ");
        chest.print(ConsoleServer.server.out);
        return window;
    }

    @Override
    public void closeInventory()
    {
        if (window == null) return;
        window = null;
        ConsoleServer.server.out.println(name + "'s window closes");
    }

    /** Clicks a slot of the open window; a slot outside it clicks no inventory. */
    void click(int slot)
    {
        if (window == null) throw new IllegalStateException(name + " has no window open");
        Inventory top = window.getTopInventory();
        InventoryClickEvent event = new InventoryClickEvent(window, slot >= 0 && slot < top.getSize() ? top : null, slot);
        ConsoleServer.server.fire(event);
        ItemStack item = event.getCurrentItem();
        if (event.isCancelled()) ConsoleServer.server.out.println("Click cancelled");
        else if (item != null)
        {
            top.setItem(slot, null);
            ConsoleServer.server.out.println(name + " takes " + Chest.describe(item));
        }
    }

    /** Toggles flight; one who takes off drops what sits on the shoulders into the world. */
    void fly()
    {
        PlayerToggleFlightEvent event = new PlayerToggleFlightEvent(this, !flying);
        ConsoleServer.server.fire(event);
        if (event.isCancelled()) return;
        flying = !flying;
        ConsoleServer.server.out.println(name + (flying ? " flies" : " lands"));
        if (!flying) return;
        if (left != null) ConsoleServer.server.spawn(left);
        if (right != null) ConsoleServer.server.spawn(right);
        left = null;
        right = null;
    }

    void look()
    {
        PrintStream out = ConsoleServer.server.out;
        out.println(name + ": left shoulder " + (left == null ? "empty" : left) + ", right shoulder " + (right == null ? "empty" : right) + (flying ? ", flying" : ", not flying"));
        if (window == null) out.println("No window open");
        else ((Chest) window.getTopInventory()).print(out);
        out.println("The world holds " + ConsoleServer.server.entities.size() + " entities");
    }
}
