// Stand-in for the Minecraft server, written for this project from the plug-in's calls: it loads the plug-in,
// has one player online who is not op, and takes console lines for commands, held blocks, clicks and permissions.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Reads plugin.yml for the plug-in's name, commands and permission defaults, builds and enables
 * its main class, then turns console lines into commands, held blocks, clicks and permission
 * changes for one player who is not op. Unlike a real server, a click that no listener cancels
 * simply empties that slot of the top inventory instead of moving the item to the cursor.
 */
public class StandInServer implements Server {
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    /** Each permission that plugin.yml declares, and whether a player who is not op has it. */
    private final Map<String, Boolean> permissionDefaults = new HashMap<>();
    /** Permissions set on the player with the perm line. */
    private final Map<String, Boolean> permissions = new HashMap<>();
    private final CommandSender console = new Sender("Console");
    private final OnlinePlayer player = new OnlinePlayer();
    private final String name;
    private final JavaPlugin plugin;

    /** Loads and enables the plug-in whose plugin.yml the class loader holds; its data folder is in pluginsFolder. */
    @SuppressWarnings("unchecked")
    public StandInServer(ClassLoader loader, File pluginsFolder) throws IOException, ReflectiveOperationException {
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        name = (String) description.get("name");
        ((Map<String, Map<String, String>>) description.getOrDefault("commands", Map.of())).forEach((command, properties) ->
                commands.put(command, new PluginCommand(properties.get("usage"))));
        ((Map<String, Map<String, Object>>) description.getOrDefault("permissions", Map.of())).forEach((permission, properties) ->
                permissionDefaults.put(permission, Arrays.asList("true", "not op").contains(String.valueOf(properties.get("default")))));
        plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, new File(pluginsFolder, name), commands);
        plugin.onEnable();
        System.out.println(name + " enabled");
    }

    public static void main(String[] args) throws Exception {
        URLClassLoader jar = new URLClassLoader(new URL[]{new File(args[0]).toURI().toURL()}, StandInServer.class.getClassLoader());
        StandInServer server = new StandInServer(jar, new File("plugins"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            try {
                if (!line.isBlank()) {
                    server.run(line);
                }
            } catch (RuntimeException e) {
                System.out.println("Error: " + e);
            }
        }
        server.stop();
    }

    @Override
    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /** Runs one console line. */
    public void run(String line) {
        String[] words = line.trim().split("\\s+");
        switch (words[0]) {
            case "hold" -> {
                Material material = Material.valueOf(words[1].toUpperCase());
                player.getInventory().setItemInMainHand(material == Material.AIR ? null : new ItemStack(material));
                System.out.println("Holding " + material);
            }
            case "click" -> player.click(Integer.parseInt(words[1]));
            case "perm" -> {
                permissions.put(words[1], Boolean.parseBoolean(words[2]));
                System.out.println(words[1] + " set to " + permissions.get(words[1]));
            }
            case "inventory" -> print("Player inventory", player.getInventory());
            default -> {
                boolean asPlayer = words[0].startsWith("/");
                String label = asPlayer ? words[0].substring(1) : words[0];
                // Only the lowercased command name is looked up; aliases and a command's
                // permission property in plugin.yml are ignored, where a server would honour both.
                PluginCommand command = commands.get(label.toLowerCase());
                if (command == null) {
                    System.out.println("Unknown command: " + label);
                } else {
                    command.execute(asPlayer ? player : console, label, Arrays.copyOfRange(words, 1, words.length));
                }
            }
        }
    }

    public void stop() {
        plugin.onDisable();
        System.out.println(name + " disabled");
    }

    private static void print(String heading, Inventory inventory) {
        System.out.println(heading + ":");
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            if (inventory.getItem(slot) != null) {
                System.out.println("  " + slot + ": " + describe(inventory.getItem(slot)));
            }
        }
    }

    private static String describe(ItemStack item) {
        String displayName = item.getItemMeta().getDisplayName();
        return item.getType() + " x" + item.getAmount() + (displayName == null ? "" : " \"" + strip(displayName) + "\"");
    }

    private static String strip(String text) {
        return text.replaceAll("\u00A7.", "");
    }

    /** The console, which has every permission. */
    private static class Sender implements CommandSender {
        private final String senderName;

        Sender(String senderName) {
            this.senderName = senderName;
        }

        @Override
        public void sendMessage(String message) {
            System.out.println("[" + senderName + "] " + strip(message));
        }

        @Override
        public boolean hasPermission(String permission) {
            return true;
        }
    }

    private class OnlinePlayer extends Sender implements Player {
        private final PlayerInventory inventory = new PlayerInventory();
        private InventoryView view;

        OnlinePlayer() {
            super("Player");
        }

        @Override
        public boolean hasPermission(String permission) {
            return permissions.getOrDefault(permission, permissionDefaults.getOrDefault(permission, false));
        }

        @Override
        public PlayerInventory getInventory() {
            return inventory;
        }

        @Override
        public InventoryView openInventory(Inventory opened) {
            view = new InventoryView(this, opened);
            print("Opened \"" + strip(view.getTitle()) + "\"", opened);
            return view;
        }

        /** Fires the click to the listeners; a click that none cancels takes the item out of the slot. */
        void click(int slot) {
            if (view == null) {
                view = new InventoryView(this, inventory);
            }
            InventoryClickEvent event = new InventoryClickEvent(view, slot);
            pluginManager.callEvent(event);
            if (event.isCancelled()) {
                System.out.println("Click on slot " + slot + " cancelled");
            } else {
                ItemStack taken = event.getCurrentItem();
                event.getView().getTopInventory().setItem(slot, null);
                System.out.println("Click on slot " + slot + " took " + (taken == null ? "nothing" : describe(taken)));
            }
        }
    }
}
