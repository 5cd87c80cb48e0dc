// Stand-in for the Bukkit API, written for this project from the plug-in's calls.
package org.bukkit.inventory;

public class Inventory {
    private static final int MAX_STACK_SIZE = 64;

    private final ItemStack[] items;
    final String title;

    public Inventory(int size, String title) {
        this.items = new ItemStack[size];
        this.title = title;
    }

    public int getSize() {
        return items.length;
    }

    public ItemStack getItem(int slot) {
        return items[slot];
    }

    public void setItem(int slot, ItemStack item) {
        items[slot] = item;
    }

    /** Replaces every slot: the first ones with the given items, the rest with nothing. */
    public void setContents(ItemStack[] contents) {
        for (int slot = 0; slot < items.length; slot++) {
            items[slot] = slot < contents.length ? contents[slot] : null;
        }
    }

    /** Fills stacks of the same plain item first, then empty slots; what finds no room is dropped. */
    public void addItem(ItemStack... added) {
        // Items that find no room vanish; Bukkit returns them.
        for (ItemStack item : added) {
            int left = item.getAmount();
            for (int slot = 0; slot < items.length && left > 0; slot++) {
                ItemStack stack = items[slot];
                // Only stacks without meta merge; Bukkit merges any similar stacks.
                if (stack != null && stack.getType() == item.getType() && stack.meta == null && item.meta == null) {
                    int moved = Math.min(left, MAX_STACK_SIZE - stack.getAmount());
                    stack.setAmount(stack.getAmount() + moved);
                    left -= moved;
                }
            }
            for (int slot = 0; slot < items.length && left > 0; slot++) {
                if (items[slot] == null) {
                    items[slot] = new ItemStack(item.getType(), Math.min(left, MAX_STACK_SIZE));
                    items[slot].meta = item.meta;
                    left -= items[slot].getAmount();
                }
            }
        }
    }
}
