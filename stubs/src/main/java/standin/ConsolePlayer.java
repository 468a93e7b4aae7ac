// Stand-in for a player on the console server.
package standin;

import java.io.PrintStream;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.*;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;
import org.bukkit.inventory.*;

public class ConsolePlayer extends BaseEntity implements Player
{
    private final String name;
    private final List<String> permissions;
    private final PrintStream out = ConsoleServer.server.out;
    private final Chest own = new Chest(36, "inventory");
    private Chest window;
    private Entity left;
    private Entity right;
    private boolean flying;

    ConsolePlayer(String name, List<String> permissions)
    {
        this.name = name;
        this.permissions = permissions;
        // One's own inventory starts full of heads.
        for (int slot = 0; slot < own.getSize(); slot++) own.setItem(slot, new ItemStack(Material.PLAYER_HEAD));
        out.println(name + " joins with " + permissions);
    }

    // The stand-in's EntityType holds only PARROT.
    public EntityType getType() { return null; }
    public String getName() { return name; }
    /**
     * Only names given at join count, matched exactly; Bukkit matches permission names ignoring
     * case.
     */
    public boolean hasPermission(String permission) { return permissions.contains(permission); }
    public void sendMessage(String message) { out.println("[" + name + "] " + message); }
    public boolean isFlying() { return flying; }
    public Entity getShoulderEntityLeft() { return left; }
    public Entity getShoulderEntityRight() { return right; }
    public void setShoulderEntityLeft(Entity entity) { left = onShoulder(entity); }
    public void setShoulderEntityRight(Entity entity) { right = onShoulder(entity); }

    // A shoulder's entity leaves the world.
    private static Entity onShoulder(Entity entity)
    {
        if (entity != null) entity.remove();
        return entity;
    }

    public InventoryView openInventory(Inventory inventory)
    {
        // Opening fires no InventoryOpenEvent and closes no earlier window, unlike Bukkit.
        window = (Chest) inventory;
        window.viewer = this;
        out.print(name + " opens ");
        window.print(out);
        return window;
    }

    public void closeInventory()
    {
        // No InventoryCloseEvent is fired here, unlike Bukkit.
        if (window != null) out.println(name + "'s window closes");
        window = null;
    }

    // A slot past the window's is in one's own inventory; one outside both, in none.
    void click(int slot)
    {
        Chest chest = window;
        if (chest == null) throw new IllegalStateException(name + " has no window open");
        Chest clicked = slot < chest.getSize() ? chest : own;
        if (clicked == own) slot -= chest.getSize();
        InventoryClickEvent event = new InventoryClickEvent(chest, slot >= 0 && slot < clicked.getSize() ? clicked : null, slot);
        ConsoleServer.server.fire(event);
        ItemStack item = event.getCurrentItem();
        if (event.isCancelled()) out.println("click cancelled");
        else if (item != null)
        {
            clicked.setItem(slot, null);
            out.println(name + " takes " + Chest.describe(item));
        }
    }

    // One who takes off drops the shoulders' entities into the world.
    void fly()
    {
        PlayerToggleFlightEvent event = new PlayerToggleFlightEvent(this, !flying);
        ConsoleServer.server.fire(event);
        if (event.isCancelled()) return;
        flying = !flying;
        out.println(name + (flying ? " flies" : " lands"));
        if (!flying) return;
        if (left != null) ConsoleServer.server.spawn(left);
        if (right != null) ConsoleServer.server.spawn(right);
        left = null;
        right = null;
    }

    void look()
    {
        out.println(name + ": left " + (left == null ? "empty" : left) + ", right " + (right == null ? "empty" : right) + (flying ? ", flying" : ""));
        if (window == null) out.println("no window open");
        else window.print(out);
        out.println("the world holds " + ConsoleServer.server.entities.size() + " entities");
    }
}
