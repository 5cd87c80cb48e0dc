// Stand-in for the Bukkit API, written for this project from the plug-in's calls.
package org.bukkit.entity;

public interface Player extends HumanEntity {
}
