/*
 * Plugin entry point: on enable it binds /fade to the palette opener and /gradientblocks to the
 * info command, registers the menu click listener, and saves the default config.
 */
package elv.plugin.fade;

import elv.plugin.fade.commands.InfoCommand;
import elv.plugin.fade.commands.MenuCommand;
import elv.plugin.fade.events.MenuClickEvent;

import org.bukkit.plugin.java.JavaPlugin;

public final class Fade extends JavaPlugin {
    @Override
    public void onEnable() {
        getCommand("fade").setExecutor(new MenuCommand());
        getCommand("gradientblocks").setExecutor(new InfoCommand());
        getServer().getPluginManager().registerEvents(new MenuClickEvent(), this);
        getConfig().options().copyDefaults();
        saveDefaultConfig();
    }

    @Override
    public void onDisable() {
    }
}
