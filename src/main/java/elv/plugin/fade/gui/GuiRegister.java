/*
 * Builds a fixed set of menu inventories when constructed and opens them for players on request.
 * The constructor fills a 27-slot main menu with seven concrete tiles, one per colour family, and
 * seven 54-slot palette inventories. Each palette holds one block of every material in its family,
 * packed from slot 0, plus a back button in the last slot. Titles and the OpenMainMenu switch are
 * read from the plugin configuration once, during construction, so later config changes do not
 * reach an existing instance. Each open method checks the gradientblocks.use permission, then
 * either opens the prebuilt inventory or sends a configured message.
 */
package elv.plugin.fade.gui;

import elv.plugin.fade.Fade;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

/**
 * Every player who opens a menu through one instance is shown the same Inventory object, so any
 * change to a slot is seen by all viewers. A second instance rebuilds all eight inventories and
 * rereads the config.
 */
public class GuiRegister implements Listener {

    /**
     * Field initialisers run in textual order, so this must stay above every field that calls
     * plugin.getConfig(). Moved below them, those initialisers would see null and throw
     * NullPointerException.
     */
    Plugin plugin = Fade.getPlugin(Fade.class);
    /**
     * Captured once; getBoolean gives false when the key is absent and has no default, which makes
     * openInventoryMain answer with the NoOpenMenu message instead of opening.
     */
    boolean OpenMainMenu = plugin.getConfig().getBoolean("OpenMainMenu");

    // create a menu

    private final Inventory invmain = Bukkit.createInventory(null, 9 * 3, plugin.getConfig().getString("MainTitle"));

    /**
     * 9 * 6 gives 54 slots, indices 0 to 53, and the palettes rely on 53 being the last slot for
     * the back button. The main menu above uses 9 * 3, three rows of 27 slots.
     */
    private final Inventory invred = Bukkit.createInventory(null, 9 * 6, plugin.getConfig().getString("RedTitle"));

    private final Inventory invyellow = Bukkit.createInventory(null, 9 * 6, plugin.getConfig().getString("YellowTitle"));

    private final Inventory invgreen = Bukkit.createInventory(null, 9 * 6, plugin.getConfig().getString("GreenTitle"));

    private final Inventory invblue = Bukkit.createInventory(null, 9 * 6, plugin.getConfig().getString("BlueTitle"));

    private final Inventory invmagenta = Bukkit.createInventory(null, 9 * 6, plugin.getConfig().getString("MagentaTitle"));

    private final Inventory invbrown = Bukkit.createInventory(null, 9 * 6, plugin.getConfig().getString("BrownTitle"));

    /**
     * Titled from the GrayTitle key; this inventory is the one opened by openInventoryWhite and
     * holds the light gray to black blocks.
     */
    private final Inventory invwhite = Bukkit.createInventory(null, 9 * 6, plugin.getConfig().getString("GrayTitle"));

    /**
     * Runs after all field initialisers, so the eight inventories already exist and are empty when
     * items are placed; nothing here reads the config again.
     */
    public GuiRegister(){

        // Each tile's amount equals the length of its palette array below, so the stack count
        // shown in the main menu tells how many blocks that palette holds: 18 red, 27 yellow, 14
        // green, 26 blue, 24 magenta, 24 brown and 53 gray. Adding or removing a block means
        // changing the matching amount here.
        ItemStack mm1 = new ItemStack(Material.RED_CONCRETE, 18);
        ItemStack mm2 = new ItemStack(Material.YELLOW_CONCRETE, 27);
        ItemStack mm3 = new ItemStack(Material.LIME_CONCRETE, 14);
        ItemStack mm4 = new ItemStack(Material.BLUE_CONCRETE, 26);
        ItemStack mm5 = new ItemStack(Material.MAGENTA_CONCRETE, 24);
        ItemStack mm6 = new ItemStack(Material.BROWN_CONCRETE, 24);
        ItemStack mm7 = new ItemStack(Material.LIGHT_GRAY_CONCRETE, 53);

        // getItemMeta hands back a copy, so edits to these metas reach the stacks only through the
        // setItemMeta calls further down.
        ItemMeta metamm1 = mm1.getItemMeta();
        ItemMeta metamm2 = mm2.getItemMeta();
        ItemMeta metamm3 = mm3.getItemMeta();
        ItemMeta metamm4 = mm4.getItemMeta();
        ItemMeta metamm5 = mm5.getItemMeta();
        ItemMeta metamm6 = mm6.getItemMeta();
        ItemMeta metamm7 = mm7.getItemMeta();

        metamm1.setDisplayName(ChatColor.ITALIC + "Red pallete"); // Setting the display name of the item
        metamm2.setDisplayName(ChatColor.ITALIC + "Yellow pallete"); // Setting the display name of the item
        metamm3.setDisplayName(ChatColor.ITALIC + "Green pallete"); // Setting the display name of the item
        metamm4.setDisplayName(ChatColor.ITALIC + "Blue pallete"); // Setting the display name of the item
        metamm5.setDisplayName(ChatColor.ITALIC + "Magenta pallete"); // Setting the display name of the item
        metamm6.setDisplayName(ChatColor.ITALIC + "Brown pallete"); // Setting the display name of the item
        metamm7.setDisplayName(ChatColor.ITALIC + "Gray pallete"); // Setting the display name of the item

        mm1.setItemMeta(metamm1);
        mm2.setItemMeta(metamm2);
        mm3.setItemMeta(metamm3);
        mm4.setItemMeta(metamm4);
        mm5.setItemMeta(metamm5);
        mm6.setItemMeta(metamm6);
        mm7.setItemMeta(metamm7);

        // Built once and placed in slot 53 of all seven palettes.
        ItemStack BackToMainMenu = new ItemStack(Material.IRON_BARS);
        ItemMeta MetaBack = BackToMainMenu.getItemMeta();
        MetaBack.setDisplayName(ChatColor.RED + "Back to main menu");
        // The third argument lets addEnchant ignore level limits; together with the hidden
        // enchantment line this gives the button the enchanted glint without a visible enchantment
        // entry.
        MetaBack.addEnchant(Enchantment.DAMAGE_ALL, 1, true);// Add "Sharpness 1" enchant to item
        MetaBack.addItemFlags(ItemFlag.HIDE_ENCHANTS);// Hide the enchanted Flag on Item
        BackToMainMenu.setItemMeta(MetaBack);

        // Red palette, 18 blocks. Every palette is a run of single-block stacks whose listed
        // order, once gathered into the arrays below, is the order they appear in the inventory,
        // left to right and top to bottom from slot 0.
        ItemStack r1 = new ItemStack(Material.CRACKED_NETHER_BRICKS, 1);
        ItemStack r2 = new ItemStack(Material.NETHER_BRICKS, 1);
        ItemStack r3 = new ItemStack(Material.CHISELED_NETHER_BRICKS, 1);
        ItemStack r4 = new ItemStack(Material.RED_NETHER_BRICKS, 1);
        ItemStack r5 = new ItemStack(Material.CRIMSON_HYPHAE, 1);
        ItemStack r6 = new ItemStack(Material.NETHERRACK, 1);
        ItemStack r7 = new ItemStack(Material.NETHER_WART_BLOCK,1);
        ItemStack r8 = new ItemStack(Material.CRIMSON_NYLIUM,1);
        ItemStack r9 = new ItemStack(Material.RED_TERRACOTTA,1);
        ItemStack r10 = new ItemStack(Material.RED_SHULKER_BOX, 1);
        ItemStack r11 = new ItemStack(Material.TERRACOTTA, 1);
        ItemStack r12 = new ItemStack(Material.RED_WOOL, 1);
        ItemStack r13 = new ItemStack(Material.FIRE_CORAL_BLOCK, 1);
        ItemStack r14 = new ItemStack(Material.RED_CONCRETE_POWDER, 1);
        ItemStack r15 = new ItemStack(Material.RED_GLAZED_TERRACOTTA, 1);
        ItemStack r16 = new ItemStack(Material.TNT, 1);
        ItemStack r17 = new ItemStack(Material.PINK_TERRACOTTA, 1);
        ItemStack r18 = new ItemStack(Material.BRICKS, 1);

        // Yellow palette, 27 blocks, filling the first three rows exactly, slots 0 to 26.
        ItemStack y1 = new ItemStack(Material.MAGMA_BLOCK,1);
        ItemStack y2 = new ItemStack(Material.CRAFTING_TABLE,1);
        ItemStack y3 = new ItemStack(Material.ACACIA_PLANKS,1);
        ItemStack y4 = new ItemStack(Material.STRIPPED_ACACIA_WOOD,1);
        ItemStack y5 = new ItemStack(Material.ORANGE_TERRACOTTA,1);
        ItemStack y6 = new ItemStack(Material.RED_SAND, 1);
        ItemStack y7 = new ItemStack(Material.RED_SANDSTONE, 1);
        ItemStack y8 = new ItemStack(Material.ORANGE_CONCRETE, 1);
        ItemStack y9 = new ItemStack(Material.ORANGE_SHULKER_BOX, 1);
        ItemStack y10 = new ItemStack(Material.ORANGE_WOOL, 1);
        ItemStack y11 = new ItemStack(Material.PUMPKIN, 1);
        ItemStack y12 = new ItemStack(Material.ORANGE_CONCRETE_POWDER, 1);
        ItemStack y13 = new ItemStack(Material.HONEYCOMB_BLOCK, 1);
        ItemStack y14 = new ItemStack(Material.SHROOMLIGHT, 1);
        ItemStack y15 = new ItemStack(Material.YELLOW_TERRACOTTA, 1);
        ItemStack y16 = new ItemStack(Material.HAY_BLOCK, 1);
        ItemStack y17 = new ItemStack(Material.YELLOW_CONCRETE, 1);
        ItemStack y18 = new ItemStack(Material.YELLOW_SHULKER_BOX, 1);
        ItemStack y19 = new ItemStack(Material.YELLOW_WOOL, 1);
        ItemStack y20 = new ItemStack(Material.YELLOW_GLAZED_TERRACOTTA, 1);
        ItemStack y21 = new ItemStack(Material.BEE_NEST, 1);
        ItemStack y22 = new ItemStack(Material.HORN_CORAL_BLOCK, 1);
        ItemStack y23 = new ItemStack(Material.SPONGE, 1);
        ItemStack y24 = new ItemStack(Material.BIRCH_PLANKS, 1);
        ItemStack y25 = new ItemStack(Material.STRIPPED_BIRCH_WOOD, 1);
        ItemStack y26 = new ItemStack(Material.SAND,1);
        ItemStack y27 = new ItemStack(Material.SMOOTH_SANDSTONE, 1);

        // Green palette, 14 blocks: slots 0 to 13, the whole first row and five slots of the
        // second.
        ItemStack g1 = new ItemStack(Material.GREEN_TERRACOTTA, 1);
        ItemStack g2 = new ItemStack(Material.GREEN_CONCRETE, 1);
        ItemStack g3 = new ItemStack(Material.GREEN_SHULKER_BOX, 1);
        ItemStack g4 = new ItemStack(Material.GREEN_WOOL, 1);
        ItemStack g5 = new ItemStack(Material.GREEN_CONCRETE_POWDER, 1);
        ItemStack g6 = new ItemStack(Material.MOSS_BLOCK, 1);
        ItemStack g7 = new ItemStack(Material.LIME_TERRACOTTA, 1);
        ItemStack g8 = new ItemStack(Material.GREEN_GLAZED_TERRACOTTA, 1);
        ItemStack g9 = new ItemStack(Material.MELON, 1);
        ItemStack g10 = new ItemStack(Material.EMERALD_BLOCK, 1);
        ItemStack g11= new ItemStack(Material.LIME_CONCRETE, 1);
        ItemStack g12= new ItemStack(Material.LIME_WOOL, 1);
        ItemStack g13= new ItemStack(Material.LIME_CONCRETE_POWDER, 1);
        ItemStack g14= new ItemStack(Material.LIME_GLAZED_TERRACOTTA, 1);

        // Blue palette, 26 blocks in slots 0 to 25.
        ItemStack b1= new ItemStack(Material.DARK_PRISMARINE, 1);
        ItemStack b2= new ItemStack(Material.WARPED_PLANKS, 1);
        ItemStack b3= new ItemStack(Material.WARPED_WART_BLOCK, 1);
        ItemStack b4= new ItemStack(Material.STRIPPED_WARPED_HYPHAE, 1);
        ItemStack b5= new ItemStack(Material.CYAN_GLAZED_TERRACOTTA, 1);
        ItemStack b6= new ItemStack(Material.CYAN_CONCRETE, 1);
        ItemStack b7= new ItemStack(Material.CYAN_SHULKER_BOX, 1);
        ItemStack b8= new ItemStack(Material.CYAN_WOOL, 1);
        ItemStack b9= new ItemStack(Material.CYAN_CONCRETE_POWDER, 1);
        ItemStack b10= new ItemStack(Material.PRISMARINE_BRICKS, 1);
        ItemStack b11= new ItemStack(Material.PRISMARINE, 1);
        ItemStack b12= new ItemStack(Material.BLUE_GLAZED_TERRACOTTA, 1);
        ItemStack b13= new ItemStack(Material.BLUE_CONCRETE, 1);
        ItemStack b14= new ItemStack(Material.BLUE_SHULKER_BOX, 1);
        ItemStack b15= new ItemStack(Material.BLUE_WOOL, 1);
        ItemStack b16= new ItemStack(Material.LAPIS_BLOCK, 1);
        ItemStack b17= new ItemStack(Material.BLUE_CONCRETE_POWDER, 1);
        ItemStack b18= new ItemStack(Material.TUBE_CORAL_BLOCK, 1);
        ItemStack b19= new ItemStack(Material.LIGHT_BLUE_CONCRETE, 1);
        ItemStack b20= new ItemStack(Material.LIGHT_BLUE_SHULKER_BOX, 1);
        ItemStack b21= new ItemStack(Material.LIGHT_BLUE_WOOL, 1);
        ItemStack b22= new ItemStack(Material.LIGHT_BLUE_GLAZED_TERRACOTTA, 1);
        ItemStack b23= new ItemStack(Material.LIGHT_BLUE_CONCRETE_POWDER, 1);
        ItemStack b24= new ItemStack(Material.BLUE_ICE, 1);
        ItemStack b25= new ItemStack(Material.PACKED_ICE, 1);
        ItemStack b26= new ItemStack(Material.DIAMOND_BLOCK, 1);

        // Magenta palette, 24 blocks in slots 0 to 23.
        ItemStack m1 = new ItemStack(Material.PURPLE_CONCRETE, 1);
        ItemStack m2 = new ItemStack(Material.PURPLE_SHULKER_BOX, 1);
        ItemStack m3 = new ItemStack(Material.PURPLE_GLAZED_TERRACOTTA, 1);
        ItemStack m4 = new ItemStack(Material.PURPLE_WOOL, 1);
        ItemStack m5 = new ItemStack(Material.PURPLE_CONCRETE_POWDER, 1);
        ItemStack m6 = new ItemStack(Material.SHULKER_BOX, 1);
        ItemStack m7 = new ItemStack(Material.PURPUR_PILLAR, 1);
        ItemStack m8 = new ItemStack(Material.PURPUR_BLOCK, 1);
        ItemStack m9 = new ItemStack(Material.CRIMSON_PLANKS, 1);
        ItemStack m10 = new ItemStack(Material.STRIPPED_CRIMSON_HYPHAE, 1);
        ItemStack m11 = new ItemStack(Material.PURPLE_TERRACOTTA, 1);
        ItemStack m12 = new ItemStack(Material.MAGENTA_TERRACOTTA, 1);
        ItemStack m13 = new ItemStack(Material.BUBBLE_CORAL_BLOCK, 1);
        ItemStack m14 = new ItemStack(Material.MAGENTA_CONCRETE, 1);
        ItemStack m15 = new ItemStack(Material.MAGENTA_SHULKER_BOX, 1);
        ItemStack m16 = new ItemStack(Material.MAGENTA_WOOL, 1);
        ItemStack m17 = new ItemStack(Material.MAGENTA_CONCRETE_POWDER, 1);
        ItemStack m18 = new ItemStack(Material.MAGENTA_GLAZED_TERRACOTTA, 1);
        ItemStack m19 = new ItemStack(Material.BRAIN_CORAL_BLOCK, 1);
        ItemStack m20 = new ItemStack(Material.PINK_CONCRETE, 1);
        ItemStack m21 = new ItemStack(Material.PINK_SHULKER_BOX, 1);
        ItemStack m22 = new ItemStack(Material.PINK_WOOL, 1);
        ItemStack m23 = new ItemStack(Material.PINK_GLAZED_TERRACOTTA, 1);
        ItemStack m24 = new ItemStack(Material.PINK_CONCRETE_POWDER, 1);

        // Brown palette, 24 blocks in slots 0 to 23.
        ItemStack br1 = new ItemStack(Material.BLACK_TERRACOTTA, 1);
        ItemStack br2 = new ItemStack(Material.SPRUCE_WOOD, 1);
        ItemStack br3 = new ItemStack(Material.DARK_OAK_PLANKS, 1);
        ItemStack br4 = new ItemStack(Material.DARK_OAK_WOOD, 1);
        ItemStack br5 = new ItemStack(Material.SOUL_SOIL, 1);
        ItemStack br6 = new ItemStack(Material.SOUL_SAND, 1);
        ItemStack br7 = new ItemStack(Material.ANCIENT_DEBRIS, 1);
        ItemStack br8 = new ItemStack(Material.NOTE_BLOCK, 1);
        ItemStack br9 = new ItemStack(Material.JUKEBOX, 1);
        ItemStack br10 = new ItemStack(Material.REDSTONE_LAMP, 1);
        ItemStack br11 = new ItemStack(Material.BROWN_WOOL, 1);
        ItemStack br12 = new ItemStack(Material.PODZOL, 1);
        ItemStack br13 = new ItemStack(Material.JUNGLE_WOOD, 1);
        ItemStack br14 = new ItemStack(Material.STRIPPED_DARK_OAK_WOOD, 1);
        ItemStack br15 = new ItemStack(Material.OAK_WOOD, 1);
        ItemStack br16 = new ItemStack(Material.SPRUCE_PLANKS, 1);
        ItemStack br17 = new ItemStack(Material.STRIPPED_SPRUCE_WOOD, 1);
        ItemStack br18 = new ItemStack(Material.COARSE_DIRT, 1);
        ItemStack br19 = new ItemStack(Material.DIRT, 1);
        ItemStack br20 = new ItemStack(Material.BARREL, 1);
        ItemStack br21 = new ItemStack(Material.PACKED_MUD, 1);
        ItemStack br22 = new ItemStack(Material.PISTON, 1);
        ItemStack br23 = new ItemStack(Material.STRIPPED_JUNGLE_WOOD, 1);
        ItemStack br24 = new ItemStack(Material.STRIPPED_OAK_WOOD, 1);

        // Gray palette, the largest. Its 53 blocks fill slots 0 to 52 and leave exactly one free
        // slot, 53, for the back button. One more block here would land in slot 53 and then be
        // replaced by the button.
        ItemStack w1 = new ItemStack(Material.WHITE_CONCRETE, 1);
        ItemStack w2 = new ItemStack(Material.QUARTZ_BLOCK, 1);
        ItemStack w3 = new ItemStack(Material.SMOOTH_QUARTZ, 1);
        ItemStack w4 = new ItemStack(Material.QUARTZ_PILLAR, 1);
        ItemStack w5 = new ItemStack(Material.QUARTZ_BRICKS,1);
        ItemStack w6 = new ItemStack(Material.CHISELED_QUARTZ_BLOCK, 1);
        ItemStack w7 = new ItemStack(Material.BONE_BLOCK, 1);
        ItemStack w8 = new ItemStack(Material.BIRCH_WOOD, 1);
        ItemStack w9 = new ItemStack(Material.CALCITE, 1);
        ItemStack w10 = new ItemStack(Material.WHITE_SHULKER_BOX, 1);
        ItemStack w11 = new ItemStack(Material.IRON_BLOCK, 1);
        ItemStack w12 = new ItemStack(Material.WHITE_CONCRETE_POWDER, 1);
        ItemStack w13 = new ItemStack(Material.POLISHED_DIORITE, 1);
        ItemStack w14 = new ItemStack(Material.DIORITE, 1);
        ItemStack w15 = new ItemStack(Material.CLAY, 1);
        ItemStack w16 = new ItemStack(Material.SMOOTH_STONE, 1);
        ItemStack w17 = new ItemStack(Material.LODESTONE, 1);
        ItemStack w18 = new ItemStack(Material.LIGHT_GRAY_CONCRETE_POWDER, 1);
        ItemStack w19 = new ItemStack(Material.LIGHT_GRAY_WOOL, 1);
        ItemStack w20 = new ItemStack(Material.DEAD_FIRE_CORAL_BLOCK, 1);
        ItemStack w24 = new ItemStack(Material.DEAD_BRAIN_CORAL_BLOCK, 1);
        ItemStack w25 = new ItemStack(Material.ANDESITE, 1);
        ItemStack w26 = new ItemStack(Material.POLISHED_ANDESITE, 1);
        ItemStack w27 = new ItemStack(Material.STONE, 1);
        ItemStack w28 = new ItemStack(Material.LIGHT_GRAY_SHULKER_BOX, 1);
        ItemStack w29 = new ItemStack(Material.LIGHT_GRAY_CONCRETE, 1);
        ItemStack w30 = new ItemStack(Material.GRAVEL, 1);
        ItemStack w31 = new ItemStack(Material.STONE_BRICKS, 1);
        ItemStack w32 = new ItemStack(Material.CHISELED_STONE_BRICKS, 1);
        ItemStack w33 = new ItemStack(Material.CRACKED_STONE_BRICKS, 1);
        ItemStack w34 = new ItemStack(Material.FURNACE, 1);
        ItemStack w35 = new ItemStack(Material.SMOKER, 1);
        ItemStack w36 = new ItemStack(Material.POLISHED_BASALT, 1);
        ItemStack w37 = new ItemStack(Material.ACACIA_WOOD, 1);
        ItemStack w38 = new ItemStack(Material.GRAY_GLAZED_TERRACOTTA, 1);
        ItemStack w39 = new ItemStack(Material.BEDROCK, 1);
        ItemStack w40 = new ItemStack(Material.CYAN_TERRACOTTA, 1);
        ItemStack w41 = new ItemStack(Material.BASALT, 1);
        ItemStack w42 = new ItemStack(Material.BLAST_FURNACE, 1);
        ItemStack w43 = new ItemStack(Material.GRAY_CONCRETE_POWDER, 1);
        ItemStack w44 = new ItemStack(Material.NETHERITE_BLOCK, 1);
        ItemStack w45 = new ItemStack(Material.GRAY_WOOL, 1);
        ItemStack w46 = new ItemStack(Material.GRAY_SHULKER_BOX, 1);
        ItemStack w47 = new ItemStack(Material.POLISHED_BLACKSTONE, 1);
        ItemStack w48 = new ItemStack(Material.CHISELED_POLISHED_BLACKSTONE, 1);
        ItemStack w49 = new ItemStack(Material.POLISHED_BLACKSTONE_BRICKS, 1);
        ItemStack w50 = new ItemStack(Material.CRACKED_POLISHED_BLACKSTONE_BRICKS, 1);
        ItemStack w51 = new ItemStack(Material.SMOOTH_BASALT, 1);
        ItemStack w52 = new ItemStack(Material.BLACK_CONCRETE_POWDER, 1);
        ItemStack w53 = new ItemStack(Material.BLACK_SHULKER_BOX, 1);
        ItemStack w54 = new ItemStack(Material.BLACK_WOOL, 1);
        ItemStack w55 = new ItemStack(Material.OBSIDIAN, 1);
        ItemStack w56 = new ItemStack(Material.BLACK_CONCRETE, 1);

        // Array index becomes slot index when passed to setContents. For example, red_blocks[0],
        // r1, lands in slot 0 and red_blocks[17], r18, in slot 17.
        ItemStack[] red_blocks = {r1, r2, r3, r4, r5, r6,r7,r8,r9,r10,r11,r12,r13,r14,r15,r16,r17,r18};
        ItemStack[] ylw_blocks = {y1, y2, y3, y4, y5, y6, y7, y8, y9, y10, y11, y12, y13, y14, y15, y16, y17, y18, y19, y20, y21, y22, y23, y24, y25, y26, y27};
        ItemStack[] green_blocks = {g1, g2, g3, g4, g5, g6, g7, g8, g9, g10, g11, g12, g13, g14};
        ItemStack[] blue_blocks = {b1, b2, b3, b4, b5, b6, b7, b8, b9, b10, b11, b12, b13, b14, b15, b16, b17, b18, b19, b20, b21, b22, b23, b24, b25, b26};
        ItemStack[] magenta_blocks = {m1, m2, m3, m4, m5, m6, m7, m8, m9, m10, m11, m12, m13, m14, m15, m16, m17, m18, m19, m20, m21, m22, m23, m24};
        ItemStack[] brown_blocks = {br1, br2, br3, br4, br5, br6, br7, br8, br9, br10, br11, br12, br13, br14, br15, br16, br17, br18, br19, br20, br21, br22, br23, br24};
        // At 53 entries this is the most any palette can hold while keeping slot 53 for the back
        // button. setContents rejects an array longer than the 54-slot inventory with
        // IllegalArgumentException.
        ItemStack[] wht_blocks = {w1, w2 ,w3, w4, w5, w6, w7, w8, w9, w10, w11, w12, w13, w14, w15, w16, w17, w18, w19, w20, w24, w25, w26, w27, w28, w29, w30, w31, w32, w33, w34, w35, w36, w37, w38, w39, w40, w41, w42, w43, w44, w45, w46, w47, w48, w49, w50, w51, w52, w53, w54, w55, w56};

        // set menu items

        invmain.setItem(10, mm1);
        // With mm1 in slot 10, the seven tiles fill slots 10 to 16. That is the middle row of the
        // 27-slot menu without its end slots 9 and 17, so rows one and three stay empty.
        invmain.setItem(11, mm2);
        invmain.setItem(12, mm3);
        invmain.setItem(13, mm4);
        invmain.setItem(14, mm5);
        invmain.setItem(15, mm6);
        invmain.setItem(16, mm7);

        // setContents replaces every slot, slot 53 included, and clears slots past the array's
        // end. It must therefore run before the back button is placed; reversing the two calls
        // would wipe the button.
        invred.setContents(red_blocks);
        invred.setItem(53, BackToMainMenu);

        // Same order as red: contents first, then the button into slot 53, which the 27 yellow
        // blocks leave empty.
        invyellow.setContents(ylw_blocks);
        invyellow.setItem(53, BackToMainMenu);

        invgreen.setContents(green_blocks);
        invgreen.setItem(53, BackToMainMenu);

        invblue.setContents(blue_blocks);
        invblue.setItem(53, BackToMainMenu);

        invmagenta.setContents(magenta_blocks);
        invmagenta.setItem(53, BackToMainMenu);

        invbrown.setContents(brown_blocks);
        invbrown.setItem(53, BackToMainMenu);

        // The 53 gray blocks end at slot 52, so the button in slot 53 overwrites nothing.
        invwhite.setContents(wht_blocks);
        invwhite.setItem(53, BackToMainMenu);
    }

    /**
     * Permission is checked before the OpenMainMenu switch, so a player without gradientblocks.use
     * gets the NoPerm message whether or not the menu is enabled.
     */
    public void openInventoryMain(Player p) {
        if (p.hasPermission("gradientblocks.use")) {
            // Uses the value captured at construction, not a fresh config read.
            if(OpenMainMenu) {
                p.openInventory(invmain);
            }else {
                // Unlike the titles, the message is read at call time. If NoOpenMenu has no value
                // and no default, getString returns null and concatenation prints the text null
                // after the arrow.
                p.sendMessage(ChatColor.GOLD + " › " + ChatColor.RED + plugin.getConfig().getString("NoOpenMenu"));
            }
        } else
            p.sendMessage(ChatColor.GOLD + " › " + ChatColor.RED + plugin.getConfig().getString("NoPerm"));
    }

    /**
     * Palette openers check only the permission, not OpenMainMenu, so a palette can be opened
     * directly even while the main menu is switched off.
     */
    public void openInventoryRed(Player p){
        // Uses the same permission node as the main menu; no separate permission per colour is
        // checked.
        if (p.hasPermission("gradientblocks.use"))
        p.openInventory(invred);
        else
            p.sendMessage(ChatColor.GOLD + " › " + ChatColor.RED + plugin.getConfig().getString("NoPerm"));
    }
    public void openInventoryYellow(Player p){
        // Opens the single invyellow held by this instance, so every viewer sees the same 27
        // slots.
        if (p.hasPermission("gradientblocks.use"))
        p.openInventory(invyellow);
        else
            p.sendMessage(ChatColor.GOLD + " › " + ChatColor.RED + plugin.getConfig().getString("NoPerm"));
    }
    public void openInventoryGreen(Player p){
        if (p.hasPermission("gradientblocks.use"))
        p.openInventory(invgreen);
        else
            p.sendMessage(ChatColor.GOLD + " › " + ChatColor.RED + plugin.getConfig().getString("NoPerm"));
    }
    public void openInventoryBlue(Player p){
        if (p.hasPermission("gradientblocks.use"))
        p.openInventory(invblue);
        else
            p.sendMessage(ChatColor.GOLD + " › " + ChatColor.RED + plugin.getConfig().getString("NoPerm"));
    }
    public void openInventoryMagenta(Player p){
        if (p.hasPermission("gradientblocks.use"))
        p.openInventory(invmagenta);
        else
            p.sendMessage(ChatColor.GOLD + " › " + ChatColor.RED + plugin.getConfig().getString("NoPerm"));
    }
    /**
     * Like every opener here, it reads the NoPerm text from config on each refusal, so edits to
     * that message apply without rebuilding the menus.
     */
    public void openInventoryBrown(Player p){
        if (p.hasPermission("gradientblocks.use"))
        p.openInventory(invbrown);
        else
            p.sendMessage(ChatColor.GOLD + " › " + ChatColor.RED + plugin.getConfig().getString("NoPerm"));
    }
    /**
     * Opens the gray palette, whose title comes from GrayTitle.
     */
    public void openInventoryWhite(Player p){
        if (p.hasPermission("gradientblocks.use"))
        p.openInventory(invwhite);
        else
            p.sendMessage(ChatColor.GOLD + " › " + ChatColor.RED + plugin.getConfig().getString("NoPerm"));
    }
}
