/*
 * Opens the colour palette menu that matches the block a player holds in the main hand. The held
 * material's name is searched for in seven hard-coded name lists, and the index of the matching
 * list picks one of GuiRegister's open methods. The MsgOpenMenu config flag decides whether a
 * configured chat line is sent with the menu. An empty hand or a non-block item ends the command
 * silently, and a block found in no list gets the NoBlockInPallete message instead.
 */
package elv.plugin.fade.commands;

import elv.plugin.fade.Fade;
import elv.plugin.fade.gui.GuiRegister;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class MenuCommand implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player){
            // Fetched per call, so message texts and the flag follow the latest config reload.
            Plugin plugin = Fade.getPlugin(Fade.class);
            Player p = (Player) sender;
            // A fresh GuiRegister is created for each call, and every palette menu below opens
            // through it.
            GuiRegister menu = new GuiRegister();
            // Read once here; it selects which of the two switch statements below runs.
            boolean MsgOpenMenu = plugin.getConfig().getBoolean("MsgOpenMenu");
            // 1-based index of the matching palette, 0 if the held block is in none
            int palette = 0;
            // Row order is the contract with both switch statements: row 0 opens red, 1 yellow, 2
            // green, 3 blue, 4 magenta, 5 brown, and 6, the gray list, opens openInventoryWhite.
            // Inserting or reordering a row shifts every palette after it, so both switches must
            // change with it. Entries are compared exactly against Material constant names, so
            // case and spelling must match.
            String[][] blocks = new String[][]{
                    // red
                    {"CRACKED_NETHER_BRICKS", "NETHER_BRICKS", "CHISELED_NETHER_BRICKS", "RED_NETHER_BRICKS", "CRIMSON_HYPHAE",
                            "NETHERRACK", "NETHER_WART_BLOCK", "CRIMSON_NYLIUM","RED_TERRACOTTA", "RED_SHULKER_BOX", "TERRACOTTA",
                            "RED_WOOL", "FIRE_CORAL_BLOCK", "RED_CONCRETE_POWDER", "RED_GLAZED_TERRACOTTA", "TNT", "PINK_TERRACOTTA", "BRICKS"},
                    // yellow
                    {"MAGMA_BLOCK", "CRAFTING_TABLE", "ACACIA_PLANKS", "STRIPPED_ACACIA_WOOD",
                    "ORANGE_TERRACOTTA", "RED_SAND", "RED_SANDSTONE", "ORANGE_CONCRETE", "ORANGE_SHULKER_BOX", "ORANGE_WOOL",
                    "PUMPKIN", "ORANGE_CONCRETE_POWDER", "HONEYCOMB_BLOCK", "SHROOMLIGHT", "YELLOW_TERRACOTTA", "HAY_BLOCK",
                    "YELLOW_CONCRETE", "YELLOW_SHULKER_BOX", "YELLOW_WOOL", "YELLOW_GLAZED_TERRACOTTA", "BEE_NEST", "HORN_CORAL_BLOCK",
                    "SPONGE", "BIRCH_PLANKS", "STRIPPED_BIRCH_WOOD", "SAND", "SMOOTH_SANDSTONE"},
                    // green
                    {"GREEN_TERRACOTTA", "GREEN_CONCRETE", "GREEN_SHULKER_BOX", "GREEN_WOOL", "GREEN_CONCRETE_POWDER",
                    "MOSS_BLOCK", "LIME_TERRACOTTA", "GREEN_GLAZED_TERRACOTTA", "MELON", "EMERALD_BLOCK",
                    "LIME_CONCRETE", "LIME_WOOL", "LIME_CONCRETE_POWDER", "LIME_GLAZED_TERRACOTTA"},
                    // blue
                    {"DARK_PRISMARINE", "WARPED_PLANKS", "WARPED_WART_BLOCK", "STRIPPED_WARPED_HYPHAE", "CYAN_GLAZED_TERRACOTTA", "CYAN_CONCRETE", "CYAN_SHULKER_BOX", "CYAN_WOOL", "CYAN_CONCRETE_POWDER",
                    "PRISMARINE_BRICKS", "PRISMARINE", "BLUE_GLAZED_TERRACOTTA", "BLUE_CONCRETE", "BLUE_SHULKER_BOX", "BLUE_WOOL", "LAPIS_BLOCK", "BLUE_CONCRETE_POWDER", "TUBE_CORAL_BLOCK",
                    "LIGHT_BLUE_CONCRETE", "LIGHT_BLUE_SHULKER_BOX", "LIGHT_BLUE_WOOL", "LIGHT_BLUE_GLAZED_TERRACOTTA", "LIGHT_BLUE_CONCRETE_POWDER", "BLUE_ICE", "PACKED_ICE", "DIAMOND_BLOCK"},
                    //magenta
                    {"PURPLE_CONCRETE", "PURPLE_SHULKER_BOX", "PURPLE_GLAZED_TERRACOTTA", "PURPLE_WOOL", "PURPLE_CONCRETE_POWDER",
                    "SHULKER_BOX", "PURPUR_PILLAR", "PURPUR_BLOCK", "CRIMSON_PLANKS", "STRIPPED_CRIMSON_HYPHAE", "PURPLE_TERRACOTTA","MAGENTA_TERRACOTTA",
                    "BUBBLE_CORAL_BLOCK", "MAGENTA_CONCRETE", "MAGENTA_SHULKER_BOX", "MAGENTA_WOOL", "MAGENTA_CONCRETE_POWDER", "MAGENTA_GLAZED_TERRACOTTA",
                    "BRAIN_CORAL_BLOCK", "PINK_CONCRETE", "PINK_SHULKER_BOX", "PINK_WOOL", "PINK_GLAZED_TERRACOTTA", "PINK_CONCRETE_POWDER"},
                    // brown
                    {"BLACK_TERRACOTTA", "SPRUCE_WOOD", "DARK_OAK_PLANKS", "DARK_OAK_WOOD", "SOUL_SOIL", "SOUL_SAND", "ANCIENT_DEBRIS", "NOTE_BLOCK", "JUKEBOX", "REDSTONE_LAMP",
                    "BROWN_WOOL", "PODZOL", "JUNGLE_WOOD", "STRIPPED_DARK_OAK_WOOD", "OAK_WOOD", "SPRUCE_PLANKS", "STRIPPED_SPRUCE_WOOD", "COARSE_DIRT", "DIRT", "BARREL",
                    "PACKED_MUD", "PISTON", "STRIPPED_JUNGLE_WOOD", "STRIPPED_OAK_WOOD"},
                    //gray
                    {"WHITE_CONCRETE", "QUARTZ_BLOCK", "SMOOTH_QUARTZ", "QUARTZ_PILLAR", "QUARTZ_BRICKS",
                    "CHISELED_QUARTZ_BLOCK", "BONE_BLOCK", "BIRCH_WOOD", "CALCITE", "WHITE_SHULKER_BOX", "IRON_BLOCK", "WHITE_CONCRETE_POWDER", "POLISHED_DIORITE", "DIORITE",
                    "CLAY", "SMOOTH_STONE", "LODESTONE", "LIGHT_GRAY_CONCRETE_POWDER", "LIGHT_GRAY_WOOL", "DEAD_FIRE_CORAL_BLOCK", "DEAD_HORN_CORAL_BLOCK",
                    "DEAD_BUBBLE_CORAL_BLOCK", "DEAD_TUBE_CORAL_BLOCK", "DEAD_BRAIN_CORAL_BLOCK", "ANDESITE", "POLISHED_ANDESITE", "STONE", "LIGHT_GRAY_SHULKER_BOX",
                    "LIGHT_GRAY_CONCRETE", "GRAVEL", "STONE_BRICKS", "CHISELED_STONE_BRICKS","CRACKED_STONE_BRICKS", "FURNACE", "SMOKER", "POLISHED_BASALT", "ACACIA_WOOD",
                    "GRAY_GLAZED_TERRACOTTA", "BEDROCK", "CYAN_TERRACOTTA", "BASALT", "BLAST_FURNACE", "GRAY_CONCRETE_POWDER", "NETHERITE_BLOCK",
                    "GRAY_WOOL", "GRAY_SHULKER_BOX", "POLISHED_BLACKSTONE", "CHISELED_POLISHED_BLACKSTONE", "POLISHED_BLACKSTONE_BRICKS", "CRACKED_POLISHED_BLACKSTONE_BRICKS",
                    "SMOOTH_BASALT", "BLACK_CONCRETE_POWDER", "BLACK_SHULKER_BOX", "BLACK_WOOL", "OBSIDIAN", "BLACK_CONCRETE"}
            };
            // Only a non-empty main hand proceeds; an empty hand reports as AIR, falls to the
            // final else and returns true with no message.
            if (p.getInventory().getItemInMainHand().getType() != Material.AIR){
                // Non-block items such as tools or food are rejected before the scan, also without
                // a message.
                if (!p.getInventory().getItemInMainHand().getType().isBlock()){
                    return true;
                } else {
                    // The scan never stops early, so a name listed in two rows would resolve to
                    // the later row. For example, DIRT sits at blocks[5][18], which gives palette
                    // 6 and the brown case below.
                    for(int i = 0; i < blocks.length; i++){
                        for(int j = 0; j < blocks[i].length; j++){
                            // A Material constant's toString is its enum name, for example "DIRT",
                            // which is the form the lists hold.
                            if (p.getInventory().getItemInMainHand().getType().toString().equals(blocks[i][j])){
                                // Stored one higher than the row index so that 0 can keep meaning
                                // no match.
                                palette = i + 1;
                            }
                        }
                    }
                }
                // Reached only for blocks absent from every list, such as GLASS, because non-block
                // items have already returned.
                if(palette == 0){
                    p.sendMessage(ChatColor.GOLD + " › " + ChatColor.RESET + plugin.getConfig().getString("NoBlockInPallete"));
                    return true;
                }
                if (MsgOpenMenu) {
                    // palette - 1 turns the stored value back into a row index from 0 to 6, one
                    // per case.
                    switch (palette - 1) {
                        case 0:
                            menu.openInventoryRed(p);
                            p.sendMessage(ChatColor.GOLD + " › " + ChatColor.RESET + plugin.getConfig().getString("OpenPalleteRed"));
                            break;
                        case 1:
                            menu.openInventoryYellow(p);
                            p.sendMessage(ChatColor.GOLD + " › " + ChatColor.RESET + plugin.getConfig().getString("OpenPalleteYellow"));
                            break;
                        case 2:
                            menu.openInventoryGreen(p);
                            p.sendMessage(ChatColor.GOLD + " › " + ChatColor.RESET + plugin.getConfig().getString("OpenPalleteGreen"));
                            break;
                        case 3:
                            menu.openInventoryBlue(p);
                            p.sendMessage(ChatColor.GOLD + " › " + ChatColor.RESET + plugin.getConfig().getString("OpenPalleteBlue"));
                            break;
                        case 4:
                            menu.openInventoryMagenta(p);
                            p.sendMessage(ChatColor.GOLD + " › " + ChatColor.RESET + plugin.getConfig().getString("OpenPalleteMagenta"));
                            break;
                        case 5:
                            menu.openInventoryBrown(p);
                            p.sendMessage(ChatColor.GOLD + " › " + ChatColor.RESET + plugin.getConfig().getString("OpenPalleteBrown"));
                            break;
                        case 6:
                            // Row 6 holds the gray and white blocks; it opens openInventoryWhite
                            // but sends the OpenPalleteGray text.
                            menu.openInventoryWhite(p);
                            p.sendMessage(ChatColor.GOLD + " › " + ChatColor.RESET + plugin.getConfig().getString("OpenPalleteGray"));
                            break;
                        default:
                            break;
                    }

                } else {
                    // Same row-to-menu mapping as above, without chat messages; keep both switches
                    // in step when palettes change.
                    switch (palette - 1) {
                        case 0:
                            menu.openInventoryRed(p); break;
                        case 1:
                            menu.openInventoryYellow(p); break;
                        case 2:
                            menu.openInventoryGreen(p); break;
                        case 3:
                            menu.openInventoryBlue(p); break;
                        case 4:
                            menu.openInventoryMagenta(p); break;
                        case 5:
                            menu.openInventoryBrown(p); break;
                        case 6:
                            menu.openInventoryWhite(p); break;
                        default:
                            break;
                    }
                }
                // Every player path returns true, so Bukkit does not append the usage text.
                return true;
            } else {
                return true;
            }
        } else {
            // Non-player senders get false, which makes Bukkit show the command's usage message.
            return false;
        }
    }
}
