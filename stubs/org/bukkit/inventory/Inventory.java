// Stand-in for the Bukkit API.
package org.bukkit.inventory;

public class Inventory {

    public final ItemStack[] items;
    public final String title;

    /**
     * Unlike Bukkit, size goes unchecked.
     */
    public Inventory(int size, String title) {
        items = new ItemStack[size];
        this.title = title;
    }

    public void setItem(int slot, ItemStack item) {
        items[slot] = item;
    }
}
