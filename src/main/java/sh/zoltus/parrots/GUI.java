/*
 * Builds a 27-slot chest menu for choosing a shoulder parrot and handles clicks in it. ParrotMenu
 * places a shoulder-switch head in slot 8, a remove button in slot 26 and five colour buttons in
 * slots 11 to 15, then fills every other slot with black glass panes. onGuiClick recognises the
 * menu by its configured title and cancels every click in it. It then dispatches on the clicked
 * slot, either to ParrotHandler.updateParrot for a colour or to the shoulder and removal logic on
 * the player's ParrotPet. All labels and messages are read from the plugin config each time they
 * are used.
 */
package sh.zoltus.parrots;

import java.io.IOException;
import java.util.ArrayList;

import com.cryptomorin.xseries.XMaterial;
import org.bukkit.Bukkit;
import org.bukkit.entity.Parrot;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class GUI implements Listener
{

    /**
     * Shared plugin instance, taken once when the class loads; every config lookup below goes
     * through it.
     */
    static Loader plugin = Loader.getPlugin();

    public static void ParrotMenu(Player p)
    {
        Inventory inv = Bukkit.createInventory(null, 27, plugin.getConfig().get("Messages.GuiName").toString());
        ItemStack SideArrow;
        SideArrow = new ItemStack(XMaterial.PLAYER_HEAD.parseItem());
        SkullMeta metaskull = (SkullMeta)SideArrow.getItemMeta();
        ArrayList<String> loreskull = new ArrayList<>();
        ParrotPet.Shoulder parrotSide;

        // The pet's own shoulder is used only when the pet is still in the registry; otherwise
        // Config.DefaultSide is upper-cased and mapped to the enum, so "left" gives LEFT, and a
        // value naming no constant makes valueOf throw IllegalArgumentException.
        if(ParrotHandler.getParrotPet(p) != null && ParrotHandler.parrotPets.contains(ParrotHandler.getParrotPet(p)))
        {

            parrotSide = ParrotHandler.getParrotPet(p).getShoulder();

        } else parrotSide = ParrotPet.Shoulder.valueOf(plugin.getConfig().get("Config.DefaultSide").toString().toUpperCase());

        // The head's skin owner and lore line are chosen together so the icon shows the side the
        // parrot sits on now; clicking it moves on to the next side.
        switch (parrotSide)
        {

            case LEFT:

                metaskull.setOwningPlayer(Bukkit.getOfflinePlayer("MHF_ArrowLeft"));
                loreskull.add(plugin.getConfig().get("Items.SwitchShoulder.LoreLeft").toString());
                break;

            case RIGHT:

                metaskull.setOwningPlayer(Bukkit.getOfflinePlayer("MHF_ArrowRight"));
                loreskull.add(plugin.getConfig().get("Items.SwitchShoulder.LoreRight").toString());
                break;

            case BOTH:

                metaskull.setOwningPlayer(Bukkit.getOfflinePlayer("MHF_Exclamation"));
                loreskull.add(plugin.getConfig().get("Items.SwitchShoulder.LoreBoth").toString());
                break;
        }

        metaskull.setDisplayName(plugin.getConfig().get("Items.SwitchShoulder.Name").toString());
        metaskull.setLore(loreskull);
        SideArrow.setItemMeta(metaskull);

        // Each item is wrapped in a new ItemStack before it is placed, so the inventory never
        // holds the local stacks built here.
        inv.setItem(8, new ItemStack(SideArrow));
        inv.setItem(26, new ItemStack(Loader.EasyItemStack(XMaterial.RED_CONCRETE
                        , plugin.getConfig().get("Items.RemoveParrot.Name").toString()
                        , plugin.getConfig().get("Items.RemoveParrot.Lore").toString())));
        inv.setItem(11, new ItemStack(Loader.EasyItemStack(XMaterial.LIGHT_GRAY_CONCRETE
                        , plugin.getConfig().get("Items.GrayParrot.Name").toString()
                        , plugin.getConfig().get("Items.GrayParrot.Lore").toString())));
        inv.setItem(12, new ItemStack(Loader.EasyItemStack(XMaterial.BLUE_CONCRETE
                        , plugin.getConfig().get("Items.BlueParrot.Name").toString()
                        , plugin.getConfig().get("Items.BlueParrot.Lore").toString())));
        inv.setItem(13, new ItemStack(Loader.EasyItemStack(XMaterial.LIGHT_BLUE_CONCRETE
                        , plugin.getConfig().get("Items.CyanParrot.Name").toString()
                        , plugin.getConfig().get("Items.CyanParrot.Lore").toString())));
        inv.setItem(14, new ItemStack(Loader.EasyItemStack(XMaterial.LIME_CONCRETE
                        , plugin.getConfig().get("Items.GreenParrot.Name").toString()
                        , plugin.getConfig().get("Items.GreenParrot.Lore").toString())));
        inv.setItem(15, new ItemStack(Loader.EasyItemStack(XMaterial.RED_CONCRETE
                        , plugin.getConfig().get("Items.RedParrot.Name").toString()
                        , plugin.getConfig().get("Items.RedParrot.Lore").toString())));

         // Fills only the slots still empty after the buttons above, so it must run after they are
         // placed; onGuiClick ignores clicks on these panes.
         for (int slot = 0; slot < 27; slot++)
        {
            if(inv.getItem(slot) == null) inv.setItem(slot, new ItemStack(XMaterial.BLACK_STAINED_GLASS_PANE.parseItem()));
        }

        p.openInventory(inv);
    }
    /**
     * Writes the head and lore for the side that comes after the given one into the caller's meta
     * and lore, and moves the player's pet to that side, which re-seats it through setShoulder.
     * The player must already have a pet, because getParrotPet is dereferenced without a check.
     */
    public static void setParrotGuiSide(Player p, SkullMeta meta, ArrayList<String> lore, ParrotPet.Shoulder shoulder)
    {

        // Cycles LEFT -> BOTH -> RIGHT -> LEFT
        switch (shoulder)
        {
            case LEFT:

                meta.setOwner("MHF_Exclamation");
                lore.add(plugin.getConfig().get("Items.SwitchShoulder.LoreBoth").toString());
                ParrotHandler.getParrotPet(p).setShoulder(ParrotPet.Shoulder.BOTH);
                break;

            case RIGHT:

                meta.setOwner("MHF_ArrowLeft");
                lore.add(plugin.getConfig().get("Items.SwitchShoulder.LoreLeft").toString());
                ParrotHandler.getParrotPet(p).setShoulder(ParrotPet.Shoulder.LEFT);
                break;

            case BOTH:

                meta.setOwner("MHF_ArrowRight");
                lore.add(plugin.getConfig().get("Items.SwitchShoulder.LoreRight").toString());
                ParrotHandler.getParrotPet(p).setShoulder(ParrotPet.Shoulder.RIGHT);
                break;
        }
    }

    @EventHandler
    public void onGuiClick(InventoryClickEvent e) throws IOException
    {

        // Every field is read before the null check below because those reads do not need the
        // clicked item; the head and meta built here are used only by the shoulder-switch case.
        Player p = (Player) e.getWhoClicked();
        Inventory inv = e.getClickedInventory();
        ItemStack SideArrow = new ItemStack(XMaterial.PLAYER_HEAD.parseItem());
        SkullMeta meta = (SkullMeta)SideArrow.getItemMeta();
        ArrayList<String> lore = new ArrayList<>();

        int slot = e.getSlot();
        if(e.getCurrentItem() == null || inv == null) return;

        // The view title only has to contain the configured menu name, so an exact match is not
        // required.
        if(e.getView().getTitle().contains(plugin.getConfig().get("Messages.GuiName").toString()))
        {

            // Cancelling before any early return stops items being taken from or put into the
            // menu, including in the player's own inventory while it is open.
            e.setCancelled(true);
            // The player's own inventory below the menu holds no buttons.
            if(inv != e.getView().getTopInventory()) return;
            // Switching sides and removing both need an existing pet, while the colour slots may
            // create one, so only slots 8 and 26 are refused here.
            if(ParrotHandler.getParrotPet(p) == null && (slot == 8 || slot == 26))
            {
                p.sendMessage((String)plugin.getConfig().get("Messages.YouDontHaveParrot"));
                return;
            }

            if(inv.getItem(slot).getType() == XMaterial.BLACK_STAINED_GLASS_PANE.parseMaterial()) return;

            // Each colour slot needs the matching Parrots.<COLOUR> permission. Without it the
            // player gets a message and the menu stays open; with it the break falls through to
            // the close and confirmation after the switch.
            switch (e.getSlot())
            {

                case 14:
                    if(p.hasPermission("Parrots.GREEN")) ParrotHandler.updateParrot(p, Parrot.Variant.GREEN);
                    else
                    {
                        p.sendMessage((String) plugin.getConfig().get("Messages.NoPermissions"));
                        return;
                    }
                    break;
                case 15:
                    if(p.hasPermission("Parrots.RED")) ParrotHandler.updateParrot(p, Parrot.Variant.RED);
                    else
                    {
                        p.sendMessage((String) plugin.getConfig().get("Messages.NoPermissions"));
                        return;
                    }
                    break;

                case 12:
                    if(p.hasPermission("Parrots.BLUE")) ParrotHandler.updateParrot(p, Parrot.Variant.BLUE);
                    else
                    {
                        p.sendMessage((String) plugin.getConfig().get("Messages.NoPermissions"));
                        return;
                    }
                    break;

                case 13:
                    if(p.hasPermission("Parrots.CYAN")) ParrotHandler.updateParrot(p, Parrot.Variant.CYAN);
                    else
                    {
                        p.sendMessage((String) plugin.getConfig().get("Messages.NoPermissions"));
                        return;
                    }
                    break;

                case 11:
                    if(p.hasPermission("Parrots.GRAY")) ParrotHandler.updateParrot(p, Parrot.Variant.GRAY);
                    else
                    {
                        p.sendMessage((String) plugin.getConfig().get("Messages.NoPermissions"));
                        return;
                    }
                    break;

                // The menu stays open and only slot 8 is redrawn. For example, with the pet on
                // RIGHT the head becomes the left arrow, the lore becomes LoreLeft and the pet
                // moves to LEFT.
                case 8:
                {

                    setParrotGuiSide(p, meta, lore, ParrotHandler.getParrotPet(p).getShoulder());
                    meta.setDisplayName(plugin.getConfig().get("Items.SwitchShoulder.Name").toString());
                    meta.setLore(lore);
                    SideArrow.setItemMeta(meta);
                    inv.setItem(8, new ItemStack(SideArrow));
                    p.sendMessage((String)plugin.getConfig().get("Messages.ShoulderSwitched"));
                    // Setting the shoulder to its current value runs setParrot once more for the
                    // side chosen above.
                    ParrotHandler.getParrotPet(p).setShoulder(ParrotHandler.getParrotPet(p).getShoulder());
                    return;
                }

                case 26:
                {
                    // Removing the pet clears both of the player's shoulders through
                    // ParrotHandler.removeParrot before the menu closes.
                    p.sendMessage((String)plugin.getConfig().get("Messages.ParrotRemoved"));
                    setParrotGuiSide(p, meta, lore, ParrotPet.Shoulder.valueOf(plugin.getConfig().get("Config.DefaultSide").toString().toUpperCase()));
                    ParrotHandler.getParrotPet(p).removeParrot();
                    p.closeInventory();
                    return;
                }
            }
            // Reached only after a permitted colour click, since every other button returns
            // earlier.
            p.closeInventory();
            p.sendMessage((String)plugin.getConfig().get("Messages.ParrotSelected"));
        }
    }
}
