// Stand-in for the Bukkit API, written for this project from the plug-in's calls.
package org.bukkit.enchantments;

public enum Enchantment {
    DAMAGE_ALL
}
