/*
 * Bukkit plugin that answers the food command by opening a four-row menu of free food for the
 * sender. onEnable registers this class as the command's executor, makes sure a config file exists
 * and prints a banner; onCommand rereads that config on each use to get the menu title; onDisable
 * prints a closing banner.
 */
package me.VALREVAN.FreeFooDs;

import java.io.IOException;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    public final Logger logger = Logger.getLogger("Minecraft");

    @Override
    public void onEnable() {
        getLogger().info("Plugin enabled.");
        // The food command must be declared in the plugin descriptor, or getCommand returns null
        // and enabling fails here.
        getCommand("food").setExecutor(this);
        // saveDefaultConfig copies the bundled config.yml only when none exists on disk, so
        // saveConfig then writes back whatever was loaded.
        saveDefaultConfig();
        saveConfig();
        // An IOException from starting Metrics is swallowed, so the banner still prints and the
        // plugin stays enabled.
        try {
            new Metrics(this).start();
        } catch (IOException e) {
            // Failed to submit the stats :(
        }
        this.getServer().getConsoleSender().sendMessage(ChatColor.RED + "%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
        this.getServer().getConsoleSender().sendMessage(ChatColor.YELLOW + ">> Plugin FreeFooDs By <<");
        this.getServer().getConsoleSender().sendMessage(ChatColor.DARK_GRAY + "     >> ExampleAuthor <<");
        this.getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "         >> ON <<");
        this.getServer().getConsoleSender().sendMessage(ChatColor.RED + "%%%%%%%%%%%%%%%%%%%%%%%%%%%%");

    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        // The class is only the executor for food, but the name check keeps any other command
        // routed here from opening the menu.
        if (cmd.getName().equalsIgnoreCase("food")) {
            // The config is reread on every call, so a title edited on disk shows on the next use
            // without a restart.
            reloadConfig();
            // A null holder gives a standalone inventory; 36 slots form 4 rows of 9, and the title
            // is the config's FreeFooDs string.
            Inventory inv = Bukkit.createInventory(null, 36, this.getConfig().getString("FreeFooDs"));

            // Slot n sits in row n / 9 and column n % 9, so slot 22 is row 2, column 4; each row
            // holds one food type and every stack has amount 1.
            inv.setItem(0, new ItemStack(Material.APPLE));
            inv.setItem(1, new ItemStack(Material.APPLE));
            inv.setItem(2, new ItemStack(Material.APPLE));
            inv.setItem(3, new ItemStack(Material.APPLE));
            inv.setItem(4, new ItemStack(Material.APPLE));
            inv.setItem(5, new ItemStack(Material.APPLE));
            inv.setItem(6, new ItemStack(Material.APPLE));
            inv.setItem(7, new ItemStack(Material.APPLE));
            inv.setItem(8, new ItemStack(Material.APPLE));

            // Second row, slots 9 to 17.
            inv.setItem(9, new ItemStack(Material.MUSHROOM_SOUP));
            inv.setItem(10, new ItemStack(Material.MUSHROOM_SOUP));
            inv.setItem(11, new ItemStack(Material.MUSHROOM_SOUP));
            inv.setItem(12, new ItemStack(Material.MUSHROOM_SOUP));
            inv.setItem(13, new ItemStack(Material.MUSHROOM_SOUP));
            inv.setItem(14, new ItemStack(Material.MUSHROOM_SOUP));
            inv.setItem(15, new ItemStack(Material.MUSHROOM_SOUP));
            inv.setItem(16, new ItemStack(Material.MUSHROOM_SOUP));
            inv.setItem(17, new ItemStack(Material.MUSHROOM_SOUP));

            // Third row, slots 18 to 26.
            inv.setItem(18, new ItemStack(Material.BREAD));
            inv.setItem(19, new ItemStack(Material.BREAD));
            inv.setItem(20, new ItemStack(Material.BREAD));
            inv.setItem(21, new ItemStack(Material.BREAD));
            inv.setItem(22, new ItemStack(Material.BREAD));
            inv.setItem(23, new ItemStack(Material.BREAD));
            inv.setItem(24, new ItemStack(Material.BREAD));
            inv.setItem(25, new ItemStack(Material.BREAD));
            inv.setItem(26, new ItemStack(Material.BREAD));

            // Fourth and last row, slots 27 to 35, filling all 36 slots.
            inv.setItem(27, new ItemStack(Material.COOKED_CHICKEN));
            inv.setItem(28, new ItemStack(Material.COOKED_CHICKEN));
            inv.setItem(29, new ItemStack(Material.COOKED_CHICKEN));
            inv.setItem(30, new ItemStack(Material.COOKED_CHICKEN));
            inv.setItem(31, new ItemStack(Material.COOKED_CHICKEN));
            inv.setItem(32, new ItemStack(Material.COOKED_CHICKEN));
            inv.setItem(33, new ItemStack(Material.COOKED_CHICKEN));
            inv.setItem(34, new ItemStack(Material.COOKED_CHICKEN));
            inv.setItem(35, new ItemStack(Material.COOKED_CHICKEN));

            // Only entities with an inventory view (e.g. players) can open it
            if (sender instanceof HumanEntity) {
                ((HumanEntity) sender).openInventory(inv);
            }

        }

        // Returning true even for non-player senders stops Bukkit from printing the command's
        // usage text.
        return true;
    }

    @Override
    public void onDisable() {

        // Same banner as onEnable, with OFF in place of ON.
        this.getServer().getConsoleSender().sendMessage(ChatColor.RED + "%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
        this.getServer().getConsoleSender().sendMessage(ChatColor.YELLOW + ">> Plugin FreeFooDs By <<");
        this.getServer().getConsoleSender().sendMessage(ChatColor.DARK_GRAY + "     >> ExampleAuthor <<");
        this.getServer().getConsoleSender().sendMessage(ChatColor.RED + "         >> OFF <<");
        this.getServer().getConsoleSender().sendMessage(ChatColor.RED + "%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
    }

}
