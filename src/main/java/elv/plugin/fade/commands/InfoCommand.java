/*
 * Answers /gradientblocks for players. With no arguments it prints a plugin info banner. Otherwise
 * the first argument selects help text, a permission-checked config reload, or the main menu,
 * which opens only when the OpenMainMenu config flag is true.
 */
package elv.plugin.fade.commands;

import elv.plugin.fade.Fade;
import elv.plugin.fade.gui.GuiRegister;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class InfoCommand implements CommandExecutor {


    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player) {
            Player p = (Player) sender;
            GuiRegister menu = new GuiRegister();
            // The running plugin instance is fetched on every call, so flags and message texts
            // read from its config reflect the latest reload.
            Plugin plugin = Fade.getPlugin(Fade.class);
            // Only the menu branch uses this flag, but it is read up front on every call.
            boolean OpenMainMenu = plugin.getConfig().getBoolean("OpenMainMenu");

            if (args.length == 0) {
                p.sendMessage(ChatColor.GOLD + "============ " + ChatColor.GRAY + "Gradient blocks" + ChatColor.GOLD + " ============");
                p.sendMessage(ChatColor.GRAY + "Author: Torvin");
                p.sendMessage(ChatColor.GRAY + "Version: 1.3.5");
                p.sendMessage(ChatColor.GRAY + "/gradientblocks help");
                p.sendMessage(ChatColor.GOLD + "============ " + ChatColor.GRAY + "Gradient blocks" + ChatColor.GOLD + " ============");
            }
            // Only the first argument is examined; an unrecognised one such as "foo" matches no
            // branch and the player gets no reply.
            if (args.length > 0) {
                if (args[0].equalsIgnoreCase("help")) {
                    p.sendMessage(ChatColor.GOLD + "============ " + ChatColor.GRAY + "Gradient blocks Help" + ChatColor.GOLD + " ============");
                    p.sendMessage(ChatColor.ITALIC + "/gradientblocks " + ChatColor.RESET + "- Plugin information");
                    p.sendMessage(ChatColor.ITALIC + "/fade " + ChatColor.RESET + "- Open color palette");
                    p.sendMessage(ChatColor.ITALIC + "/gradientblocks menu " + ChatColor.RESET + "- Open main menu palette");
                    p.sendMessage(ChatColor.ITALIC + "/gradientblocks reload " + ChatColor.RESET + "- Reload config");
                    p.sendMessage(ChatColor.GOLD + "============ " + ChatColor.GRAY + "Gradient blocks Help" + ChatColor.GOLD + " ============");
                } else if (args[0].equalsIgnoreCase("reload")) {
                    // Players without gradientblocks.reload get the configured NoPerm text, and
                    // the config stays as it was.
                    if (p.hasPermission("gradientblocks.reload")) {
                        plugin.reloadConfig();
                        p.sendMessage(ChatColor.GOLD + " › " + ChatColor.GREEN + plugin.getConfig().getString("ConfigReload"));
                    } else {
                        p.sendMessage(ChatColor.GOLD + " › " + ChatColor.RED + plugin.getConfig().getString("NoPerm"));
                    }
                } else if (args[0].equalsIgnoreCase("menu")) {
                    if (OpenMainMenu) {
                        menu.openInventoryMain(p);
                        return true;
                    } else {
                        p.sendMessage(ChatColor.GOLD + " › " + ChatColor.RED + plugin.getConfig().getString("NoOpenMenu"));
                    }
                }
            }
        } else {
            // Console and other non-player senders get a line on standard output rather than a
            // chat message.
            System.out.println("You need to be a player to execute this command.");
        }
        // Returning true on every path stops Bukkit from printing the command's usage text.
        return true;
    }
}
