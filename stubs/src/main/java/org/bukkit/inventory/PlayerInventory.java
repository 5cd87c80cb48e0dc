// Stand-in for the Bukkit API, written for this project from the plug-in's calls.
package org.bukkit.inventory;

import org.bukkit.Material;

/** The 36 slots of a player; the main hand holds slot 0. */
public class PlayerInventory extends Inventory {
    public PlayerInventory() {
        super(36, "Inventory");
    }

    public ItemStack getItemInMainHand() {
        ItemStack item = getItem(0);
        return item == null ? new ItemStack(Material.AIR) : item;
    }

    public void setItemInMainHand(ItemStack item) {
        setItem(0, item);
    }
}
