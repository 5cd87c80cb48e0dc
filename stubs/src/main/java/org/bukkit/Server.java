// Stand-in for the Bukkit API, written for this project from the plug-in's calls.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public interface Server {
    PluginManager getPluginManager();
}
