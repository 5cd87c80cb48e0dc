/*
 * Handles every inventory click on the server and turns clicks inside the plugin's menus into
 * navigation or item grants. The open view's title is compared, ignoring case, with titles read
 * from the plugin config. The main menu routes fixed slots to colour submenus, and each colour
 * submenu maps the clicked block type to one copy of that block added to the clicker's inventory.
 * A config flag decides whether submenus hand out items at all; when it is off they only block
 * item movement and keep the iron-bar return to the main menu. Each menu is opened through a
 * GuiRegister created for that click.
 */
package elv.plugin.fade.events;

import elv.plugin.fade.Fade;
import elv.plugin.fade.gui.GuiRegister;

import java.util.stream.Stream;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

/**
 * Bukkit listener; Bukkit delivers events to it only after an instance is registered with the
 * plugin manager.
 */
public class MenuClickEvent implements Listener {
	/**
	 * Resolved once, when the listener is constructed, through the static lookup on the plugin's
	 * main class. Config values are not cached here: each click calls getConfig again, so values
	 * changed by a config reload take effect on the next click.
	 */
	Plugin plugin = Fade.getPlugin(Fade.class);
	
	/**
	 * Runs for every InventoryClickEvent, not only for the plugin's menus, so the title
	 * comparisons below are the only filter. A missing config key gives null from getString, and
	 * equalsIgnoreCase(null) is false, so that menu is simply never matched. The main-menu check
	 * and the colour checks are separate if statements rather than one else chain, so a click can
	 * pass through more than one block if configured titles coincide.
	 */
	@EventHandler
	public void onMenuClick(InventoryClickEvent e) {
		// A new GuiRegister is built for each click and is used only to open the next menu.
		GuiRegister menu = new GuiRegister();
		// Read once per click. True lets the colour submenus give items; false leaves them with
		// only cancellation and the iron-bar back button in the final else-if branch.
		boolean GiveItemFromMenu = plugin.getConfig().getBoolean("GiveItemFromMenu");
		
		// getWhoClicked returns a HumanEntity. The cast comes before any title test, so it runs on
		// every inventory click, whether or not a menu is open.
		Player p = (Player) e.getWhoClicked();
		
		// The view's title is what the player sees, so a configured title must match the title the
		// menu was opened with, differing at most in letter case.
		if(e.getView().getTitle().equalsIgnoreCase(plugin.getConfig().getString("MainTitle"))) {
			// Cancelling first keeps every click in the menu from moving items, including clicks
			// on empty slots that the next line ignores.
			e.setCancelled(true);
			
			// An empty slot gives null here. Returning ends the whole handler, so none of the
			// colour checks run for this click.
			if (e.getCurrentItem() == null) return;
			
			// getSlot is the index inside the clicked inventory, not the view's raw slot. Slots 10
			// to 16 open one colour menu each, and 53 reopens the main menu; any other slot does
			// nothing beyond the cancel. For example, a click on slot 12 opens the green menu.
			switch (e.getSlot()) {
			    case 10 -> menu.openInventoryRed(p);
			    case 11 -> menu.openInventoryYellow(p);
			    case 12 -> menu.openInventoryGreen(p);
			    case 13 -> menu.openInventoryBlue(p);
			    case 14 -> menu.openInventoryMagenta(p);
			    case 15 -> menu.openInventoryBrown(p);
			    case 16 -> menu.openInventoryWhite(p); 
			    // In a 54-slot inventory this is the last slot. It reopens the main menu rather
			    // than leading anywhere new.
			    case 53 -> menu.openInventoryMain(p);   
			}
		} if(GiveItemFromMenu) {
			// Like every colour block, this one cancels before the null check and switches on the
			// clicked item's type, not its slot. Moving an item within the menu layout therefore
			// needs no change here. An unlisted type falls through the switch, and the click is
			// only cancelled.
			if(e.getView().getTitle().equalsIgnoreCase(plugin.getConfig().getString("RedTitle"))) {
				e.setCancelled(true);
				
				// As in the main menu, an empty slot ends the handler and skips the later colour
				// checks.
				if (e.getCurrentItem() == null) return;
				
				// getCurrentItem is the item in whichever slot was clicked, which may be in the
				// player's own inventory below the menu; the switch sees only its material.
				switch (e.getCurrentItem().getType()) {
				// IRON_BARS is the back button in every colour menu. It grants nothing and reopens
				// the main menu.
				case IRON_BARS -> menu.openInventoryMain(p);
				case NETHERRACK -> {
				// new ItemStack(Material) holds one item, so each click grants exactly one block.
				// addItem returns whatever did not fit; that result is not used, so with a full
				// inventory the click grants nothing.
				p.getInventory().addItem(new ItemStack(Material.NETHERRACK));
				}
				case CHISELED_NETHER_BRICKS -> {
					p.getInventory().addItem(new ItemStack(Material.CHISELED_NETHER_BRICKS));
				}
				case CRACKED_NETHER_BRICKS -> {
					p.getInventory().addItem(new ItemStack(Material.CRACKED_NETHER_BRICKS));	
				}
				case CRIMSON_HYPHAE -> {
					p.getInventory().addItem(new ItemStack(Material.CRIMSON_HYPHAE));	
				}
				case CRIMSON_NYLIUM -> {
					p.getInventory().addItem(new ItemStack(Material.CRIMSON_NYLIUM));	
				}
				case NETHER_BRICKS -> {
					p.getInventory().addItem(new ItemStack(Material.NETHER_BRICKS));
				}
				case NETHER_WART_BLOCK -> {
					p.getInventory().addItem(new ItemStack(Material.NETHER_WART_BLOCK));
				}
				case RED_NETHER_BRICKS -> {
					p.getInventory().addItem(new ItemStack(Material.RED_NETHER_BRICKS));
				}
				case RED_CONCRETE_POWDER -> {
					p.getInventory().addItem(new ItemStack(Material.RED_CONCRETE_POWDER));
				}
				case RED_GLAZED_TERRACOTTA -> {
					p.getInventory().addItem(new ItemStack(Material.RED_GLAZED_TERRACOTTA));
				}
				case RED_SHULKER_BOX -> {
					p.getInventory().addItem(new ItemStack(Material.RED_SHULKER_BOX));
				}
				case RED_TERRACOTTA -> {
					p.getInventory().addItem(new ItemStack(Material.RED_TERRACOTTA));
				}
				// Each live coral block appears in one colour menu: fire here, horn in yellow,
				// tube in blue, brain and bubble in magenta. The dead variants are all in the gray
				// menu.
				case FIRE_CORAL_BLOCK -> {
					p.getInventory().addItem(new ItemStack(Material.FIRE_CORAL_BLOCK));
				}
				// PINK_TERRACOTTA is granted only from this red menu. The magenta switch has no
				// case for it, so clicking it there is cancelled and gives nothing.
				case PINK_TERRACOTTA -> {
					p.getInventory().addItem(new ItemStack(Material.PINK_TERRACOTTA));
				}
				case RED_WOOL -> {
					p.getInventory().addItem(new ItemStack(Material.RED_WOOL));
				}
				// Plain TERRACOTTA is a separate Material from the coloured terracottas, so it
				// needs its own case even though RED_TERRACOTTA is listed too.
				case TERRACOTTA -> {
					p.getInventory().addItem(new ItemStack(Material.TERRACOTTA));
				}
				case BRICKS -> {
					p.getInventory().addItem(new ItemStack(Material.BRICKS));
				}
				case TNT -> {
					p.getInventory().addItem(new ItemStack(Material.TNT));
				}	
			}
		}
			
			// Yellow menu, following the red pattern: cancel, stop on an empty slot, then map the
			// clicked material to one granted item. It also covers orange, sand and several wood
			// blocks.
			if(e.getView().getTitle().equalsIgnoreCase(plugin.getConfig().getString("YellowTitle"))) {
				e.setCancelled(true);
				
				if (e.getCurrentItem() == null) return;
				
				// A material is granted only by the switch of the menu whose title matches. For
				// example, ACACIA_PLANKS and STRIPPED_ACACIA_WOOD are here, while ACACIA_WOOD is
				// handled by the gray switch. Whichever menu shows an item must list its material
				// in its own switch.
				switch (e.getCurrentItem().getType()) {
				case IRON_BARS -> menu.openInventoryMain(p);
				case MAGMA_BLOCK -> {
					p.getInventory().addItem(new ItemStack(Material.MAGMA_BLOCK));
				}
				case SHROOMLIGHT -> {
					p.getInventory().addItem(new ItemStack(Material.SHROOMLIGHT));	
				}
				case ACACIA_PLANKS -> {
					p.getInventory().addItem(new ItemStack(Material.ACACIA_PLANKS));	
				}
				case CRAFTING_TABLE -> {
					p.getInventory().addItem(new ItemStack(Material.CRAFTING_TABLE));	
				}
				case HAY_BLOCK -> {
					p.getInventory().addItem(new ItemStack(Material.HAY_BLOCK));
				}
				case HONEYCOMB_BLOCK -> {
					p.getInventory().addItem(new ItemStack(Material.HONEYCOMB_BLOCK));
				}
				case ORANGE_CONCRETE -> {
					p.getInventory().addItem(new ItemStack(Material.ORANGE_CONCRETE));
				}
				case ORANGE_CONCRETE_POWDER -> {
					p.getInventory().addItem(new ItemStack(Material.ORANGE_CONCRETE_POWDER));
				}
				case ORANGE_SHULKER_BOX -> {
					p.getInventory().addItem(new ItemStack(Material.ORANGE_SHULKER_BOX));
				}
				case YELLOW_CONCRETE -> {
					p.getInventory().addItem(new ItemStack(Material.YELLOW_CONCRETE));
				}
				case YELLOW_GLAZED_TERRACOTTA -> {
					p.getInventory().addItem(new ItemStack(Material.YELLOW_GLAZED_TERRACOTTA));
				}
				case YELLOW_SHULKER_BOX -> {
					p.getInventory().addItem(new ItemStack(Material.YELLOW_SHULKER_BOX));
				}
				case YELLOW_TERRACOTTA -> {
					p.getInventory().addItem(new ItemStack(Material.YELLOW_TERRACOTTA));
				}
				case YELLOW_WOOL -> {
					p.getInventory().addItem(new ItemStack(Material.YELLOW_WOOL));
				}
				case BEE_NEST -> {
					p.getInventory().addItem(new ItemStack(Material.BEE_NEST));	
				}
				case HORN_CORAL_BLOCK -> {
					p.getInventory().addItem(new ItemStack(Material.HORN_CORAL_BLOCK));	
				}
				case ORANGE_TERRACOTTA -> {
					p.getInventory().addItem(new ItemStack(Material.ORANGE_TERRACOTTA));
				}
				case ORANGE_WOOL -> {
					p.getInventory().addItem(new ItemStack(Material.ORANGE_WOOL));
				}
				case PUMPKIN -> {
					p.getInventory().addItem(new ItemStack(Material.PUMPKIN));
				}
				case SPONGE -> {
					p.getInventory().addItem(new ItemStack(Material.SPONGE));
				}
				case BIRCH_PLANKS -> {
					p.getInventory().addItem(new ItemStack(Material.BIRCH_PLANKS));
				}
				// RED_SAND and RED_SANDSTONE belong to this yellow switch, not the red one. A
				// red-sand item shown in the red menu would only be cancelled.
				case RED_SAND -> {
					p.getInventory().addItem(new ItemStack(Material.RED_SAND));
				}
				case RED_SANDSTONE -> {
					p.getInventory().addItem(new ItemStack(Material.RED_SANDSTONE));
				}
				case SAND -> {
					p.getInventory().addItem(new ItemStack(Material.SAND));
				}
				case STRIPPED_ACACIA_WOOD -> {
					p.getInventory().addItem(new ItemStack(Material.STRIPPED_ACACIA_WOOD));
				}
				case STRIPPED_BIRCH_WOOD -> {
					p.getInventory().addItem(new ItemStack(Material.STRIPPED_BIRCH_WOOD));
				}
				case SMOOTH_SANDSTONE -> {
					p.getInventory().addItem(new ItemStack(Material.SMOOTH_SANDSTONE));
				}	
			}
		}
			
			// Green menu, with the same cancel, empty-slot and material-switch steps.
			if(e.getView().getTitle().equalsIgnoreCase(plugin.getConfig().getString("GreenTitle"))) {
				e.setCancelled(true);
				
				if (e.getCurrentItem() == null) return;
				
				// Lime and green variants are both handled in this switch; this handler has no
				// separate lime title.
				switch (e.getCurrentItem().getType()) {
				case IRON_BARS -> menu.openInventoryMain(p);
				case EMERALD_BLOCK -> {
					p.getInventory().addItem(new ItemStack(Material.EMERALD_BLOCK));
				}
				case MELON -> {
					p.getInventory().addItem(new ItemStack(Material.MELON));	
				}
				case GREEN_CONCRETE -> {
					p.getInventory().addItem(new ItemStack(Material.GREEN_CONCRETE));	
				}
				case GREEN_CONCRETE_POWDER -> {
					p.getInventory().addItem(new ItemStack(Material.GREEN_CONCRETE_POWDER));
				}
				case GREEN_GLAZED_TERRACOTTA -> {
					p.getInventory().addItem(new ItemStack(Material.GREEN_GLAZED_TERRACOTTA));
				}
				case GREEN_SHULKER_BOX -> {
					p.getInventory().addItem(new ItemStack(Material.GREEN_SHULKER_BOX));
				}
				case LIME_CONCRETE -> {
					p.getInventory().addItem(new ItemStack(Material.LIME_CONCRETE));
				}
				case LIME_CONCRETE_POWDER -> {
					p.getInventory().addItem(new ItemStack(Material.LIME_CONCRETE_POWDER));
				}	
				case LIME_GLAZED_TERRACOTTA -> {
					p.getInventory().addItem(new ItemStack(Material.LIME_GLAZED_TERRACOTTA));
				}	
				case LIME_TERRACOTTA -> {
					p.getInventory().addItem(new ItemStack(Material.LIME_TERRACOTTA));	
				}
				case LIME_WOOL -> {
					p.getInventory().addItem(new ItemStack(Material.LIME_WOOL));
				}
				case GREEN_WOOL -> {
					p.getInventory().addItem(new ItemStack(Material.GREEN_WOOL));
				}
				case GREEN_TERRACOTTA -> {
					p.getInventory().addItem(new ItemStack(Material.GREEN_TERRACOTTA));
				}
				case MOSS_BLOCK -> {
					p.getInventory().addItem(new ItemStack(Material.MOSS_BLOCK));
				}
			}
		}
			
			// Blue menu, with the same steps. Cyan, light blue and blue variants share it, along
			// with prismarine, ice and warped blocks.
			if(e.getView().getTitle().equalsIgnoreCase(plugin.getConfig().getString("BlueTitle"))) {
				e.setCancelled(true);
				
				if (e.getCurrentItem() == null) return;
				
				// CYAN_TERRACOTTA is not in this switch but in the gray one, so a cyan terracotta
				// shown in the blue menu would be cancelled without a grant.
				switch (e.getCurrentItem().getType()) {
				case IRON_BARS -> menu.openInventoryMain(p);
				case BLUE_ICE -> {
					p.getInventory().addItem(new ItemStack(Material.BLUE_ICE));
				}
				case PACKED_ICE -> {
					p.getInventory().addItem(new ItemStack(Material.PACKED_ICE));
				}
				case DARK_PRISMARINE -> {
					p.getInventory().addItem(new ItemStack(Material.DARK_PRISMARINE));
				}
				case CYAN_CONCRETE -> {
					p.getInventory().addItem(new ItemStack(Material.CYAN_CONCRETE));
				}
				case CYAN_CONCRETE_POWDER -> {
					p.getInventory().addItem(new ItemStack(Material.CYAN_CONCRETE_POWDER));
				}
				case CYAN_GLAZED_TERRACOTTA -> {
					p.getInventory().addItem(new ItemStack(Material.CYAN_GLAZED_TERRACOTTA));
				}
				case CYAN_SHULKER_BOX -> {
					p.getInventory().addItem(new ItemStack(Material.CYAN_SHULKER_BOX));
				}
				case CYAN_WOOL -> {
					p.getInventory().addItem(new ItemStack(Material.CYAN_WOOL));
				}
				case BLUE_CONCRETE -> {
					p.getInventory().addItem(new ItemStack(Material.BLUE_CONCRETE));
				}
				case BLUE_CONCRETE_POWDER -> {
					p.getInventory().addItem(new ItemStack(Material.BLUE_CONCRETE_POWDER));
				}	
				case BLUE_GLAZED_TERRACOTTA -> {
					p.getInventory().addItem(new ItemStack(Material.BLUE_GLAZED_TERRACOTTA));
				}	
				case LIGHT_BLUE_CONCRETE -> {
					p.getInventory().addItem(new ItemStack(Material.LIGHT_BLUE_CONCRETE));
				}
				case LIGHT_BLUE_WOOL -> {
					p.getInventory().addItem(new ItemStack(Material.LIGHT_BLUE_WOOL));
				}
				case BLUE_WOOL -> {
					p.getInventory().addItem(new ItemStack(Material.BLUE_WOOL));
				}
				case DIAMOND_BLOCK -> {
					p.getInventory().addItem(new ItemStack(Material.DIAMOND_BLOCK));
				}
				case LIGHT_BLUE_CONCRETE_POWDER -> {
					p.getInventory().addItem(new ItemStack(Material.LIGHT_BLUE_CONCRETE_POWDER));
				}
				case LAPIS_BLOCK -> {
					p.getInventory().addItem(new ItemStack(Material.LAPIS_BLOCK));
				}
				case LIGHT_BLUE_GLAZED_TERRACOTTA -> {
					p.getInventory().addItem(new ItemStack(Material.LIGHT_BLUE_GLAZED_TERRACOTTA));
				}
				case LIGHT_BLUE_SHULKER_BOX -> {
					p.getInventory().addItem(new ItemStack(Material.LIGHT_BLUE_SHULKER_BOX));
				}
				case BLUE_SHULKER_BOX -> {
					p.getInventory().addItem(new ItemStack(Material.BLUE_SHULKER_BOX));
				}
				case PRISMARINE -> {
					p.getInventory().addItem(new ItemStack(Material.PRISMARINE));
				}	
				case PRISMARINE_BRICKS -> {
					p.getInventory().addItem(new ItemStack(Material.PRISMARINE_BRICKS));	
				}
				case STRIPPED_WARPED_HYPHAE -> {
					p.getInventory().addItem(new ItemStack(Material.STRIPPED_WARPED_HYPHAE));
				}
				case WARPED_PLANKS -> {
					p.getInventory().addItem(new ItemStack(Material.WARPED_PLANKS));
				}
				case WARPED_WART_BLOCK -> {
					p.getInventory().addItem(new ItemStack(Material.WARPED_WART_BLOCK));
				}
				case TUBE_CORAL_BLOCK -> {
					p.getInventory().addItem(new ItemStack(Material.TUBE_CORAL_BLOCK));
				}
			}
		}
		// Magenta menu, covering pink, magenta and purple variants plus the undyed shulker box,
		// with the same cancel and empty-slot steps.
		if(e.getView().getTitle().equalsIgnoreCase(plugin.getConfig().getString("MagentaTitle"))) {
			e.setCancelled(true);
			
			if (e.getCurrentItem() == null) return;
			
			switch (e.getCurrentItem().getType()) {
			case IRON_BARS -> menu.openInventoryMain(p);
			case BRAIN_CORAL_BLOCK -> {
				p.getInventory().addItem(new ItemStack(Material.BRAIN_CORAL_BLOCK));
			}
			case BUBBLE_CORAL_BLOCK -> {
				p.getInventory().addItem(new ItemStack(Material.BUBBLE_CORAL_BLOCK));	
			}
			case PINK_CONCRETE -> {
				p.getInventory().addItem(new ItemStack(Material.PINK_CONCRETE));	
			}
			case PINK_CONCRETE_POWDER -> {
				p.getInventory().addItem(new ItemStack(Material.PINK_CONCRETE_POWDER));
			}
			case PINK_GLAZED_TERRACOTTA -> {
				p.getInventory().addItem(new ItemStack(Material.PINK_GLAZED_TERRACOTTA));
			}
			case PINK_SHULKER_BOX -> {
				p.getInventory().addItem(new ItemStack(Material.PINK_SHULKER_BOX));
			}
			case PINK_WOOL -> {
				p.getInventory().addItem(new ItemStack(Material.PINK_WOOL));
			}
			case MAGENTA_CONCRETE -> {
				p.getInventory().addItem(new ItemStack(Material.MAGENTA_CONCRETE));
			}
			case MAGENTA_CONCRETE_POWDER -> {
				p.getInventory().addItem(new ItemStack(Material.MAGENTA_CONCRETE_POWDER));
			}	
			case MAGENTA_GLAZED_TERRACOTTA -> {
				p.getInventory().addItem(new ItemStack(Material.MAGENTA_GLAZED_TERRACOTTA));
			}	
			case MAGENTA_SHULKER_BOX -> {
				p.getInventory().addItem(new ItemStack(Material.MAGENTA_SHULKER_BOX));	
			}
			case MAGENTA_TERRACOTTA -> {
				p.getInventory().addItem(new ItemStack(Material.MAGENTA_TERRACOTTA));
			}
			case MAGENTA_WOOL -> {
				p.getInventory().addItem(new ItemStack(Material.MAGENTA_WOOL));
			}
			case PURPUR_BLOCK -> {
				p.getInventory().addItem(new ItemStack(Material.PURPUR_BLOCK));
			}
			case PURPUR_PILLAR -> {
				p.getInventory().addItem(new ItemStack(Material.PURPUR_PILLAR));
			}
			case PURPLE_CONCRETE -> {
				p.getInventory().addItem(new ItemStack(Material.PURPLE_CONCRETE));
			}
			case PURPLE_CONCRETE_POWDER -> {
				p.getInventory().addItem(new ItemStack(Material.PURPLE_CONCRETE_POWDER));
			}
			case PURPLE_GLAZED_TERRACOTTA -> {
				p.getInventory().addItem(new ItemStack(Material.PURPLE_GLAZED_TERRACOTTA));
			}
			case PURPLE_SHULKER_BOX -> {
				p.getInventory().addItem(new ItemStack(Material.PURPLE_SHULKER_BOX));
			}
			case PURPLE_TERRACOTTA -> {
				p.getInventory().addItem(new ItemStack(Material.PURPLE_TERRACOTTA));
			}
			case PURPLE_WOOL -> {
				p.getInventory().addItem(new ItemStack(Material.PURPLE_WOOL));
			}
			// SHULKER_BOX is the undyed box. Each dyed box is its own Material and appears in the
			// switch for its colour.
			case SHULKER_BOX -> {
				p.getInventory().addItem(new ItemStack(Material.SHULKER_BOX));
			}
			case CRIMSON_PLANKS -> {
				p.getInventory().addItem(new ItemStack(Material.CRIMSON_PLANKS));
			}
			case STRIPPED_CRIMSON_HYPHAE -> {
				p.getInventory().addItem(new ItemStack(Material.STRIPPED_CRIMSON_HYPHAE));
			}
		}
	}
		// Brown menu, mostly wood, dirt and redstone blocks, with the same cancel and empty-slot
		// steps.
		if(e.getView().getTitle().equalsIgnoreCase(plugin.getConfig().getString("BrownTitle"))) {
			e.setCancelled(true);
			
			if (e.getCurrentItem() == null) return;
			
			switch (e.getCurrentItem().getType()) {
			case IRON_BARS -> menu.openInventoryMain(p);
			case BARREL -> {
				p.getInventory().addItem(new ItemStack(Material.BARREL));
			}
			case ANCIENT_DEBRIS -> {
				p.getInventory().addItem(new ItemStack(Material.ANCIENT_DEBRIS));	
			}
			case OAK_WOOD -> {
				p.getInventory().addItem(new ItemStack(Material.OAK_WOOD));	
			}
			case BROWN_WOOL -> {
				p.getInventory().addItem(new ItemStack(Material.BROWN_WOOL));
			}
			// BLACK_TERRACOTTA is granted from this brown menu, while other black blocks such as
			// BLACK_CONCRETE and BLACK_WOOL are in the gray switch.
			case BLACK_TERRACOTTA -> {
				p.getInventory().addItem(new ItemStack(Material.BLACK_TERRACOTTA));
			}
			case COARSE_DIRT -> {
				p.getInventory().addItem(new ItemStack(Material.COARSE_DIRT));
			}
			case DIRT -> {
				p.getInventory().addItem(new ItemStack(Material.DIRT));
			}
			case DARK_OAK_WOOD -> {
				p.getInventory().addItem(new ItemStack(Material.DARK_OAK_WOOD));
			}	
			case DARK_OAK_PLANKS -> {
				p.getInventory().addItem(new ItemStack(Material.DARK_OAK_PLANKS));
			}
			case JUNGLE_WOOD -> {
				p.getInventory().addItem(new ItemStack(Material.JUNGLE_WOOD));
			}	
			case JUKEBOX -> {
				p.getInventory().addItem(new ItemStack(Material.JUKEBOX));	
			}
			case NOTE_BLOCK -> {
				p.getInventory().addItem(new ItemStack(Material.NOTE_BLOCK));
			}
			case PACKED_MUD -> {
				p.getInventory().addItem(new ItemStack(Material.PACKED_MUD));
			}
			case SOUL_SOIL -> {
				p.getInventory().addItem(new ItemStack(Material.SOUL_SOIL));
			}
			case SOUL_SAND -> {
				p.getInventory().addItem(new ItemStack(Material.SOUL_SAND));
			}
			case SPRUCE_PLANKS -> {
				p.getInventory().addItem(new ItemStack(Material.SPRUCE_PLANKS));
			}
			case STRIPPED_DARK_OAK_WOOD -> {
				p.getInventory().addItem(new ItemStack(Material.STRIPPED_DARK_OAK_WOOD));	
			}	
			case STRIPPED_JUNGLE_WOOD -> {
				p.getInventory().addItem(new ItemStack(Material.STRIPPED_JUNGLE_WOOD));
			}	
			case STRIPPED_OAK_WOOD -> {
				p.getInventory().addItem(new ItemStack(Material.STRIPPED_OAK_WOOD));
			}	
			case STRIPPED_SPRUCE_WOOD -> {
				p.getInventory().addItem(new ItemStack(Material.STRIPPED_SPRUCE_WOOD));
			}
			case SPRUCE_WOOD -> {
				p.getInventory().addItem(new ItemStack(Material.SPRUCE_WOOD));
			}
			case PISTON -> {
				p.getInventory().addItem(new ItemStack(Material.PISTON));
			}
			case PODZOL -> {
				p.getInventory().addItem(new ItemStack(Material.PODZOL));
			}
			case REDSTONE_LAMP -> {
				p.getInventory().addItem(new ItemStack(Material.REDSTONE_LAMP));
			}
		}
	}
		// Gray menu, the largest switch. It holds stone, quartz, blackstone, basalt, black, white
		// and gray variants, and every dead coral block.
		if(e.getView().getTitle().equalsIgnoreCase(plugin.getConfig().getString("GrayTitle"))) {
			e.setCancelled(true);
			
			if (e.getCurrentItem() == null) return;
			
			switch (e.getCurrentItem().getType()) {
			case IRON_BARS -> menu.openInventoryMain(p);
			case BIRCH_WOOD -> {
				p.getInventory().addItem(new ItemStack(Material.BIRCH_WOOD));
			}
			case CALCITE -> {
				p.getInventory().addItem(new ItemStack(Material.CALCITE));	
			}
			case BONE_BLOCK -> {
				p.getInventory().addItem(new ItemStack(Material.BONE_BLOCK));	
			}
			case CHISELED_QUARTZ_BLOCK -> {
				p.getInventory().addItem(new ItemStack(Material.CHISELED_QUARTZ_BLOCK));
			}
			case CHISELED_STONE_BRICKS -> {
				p.getInventory().addItem(new ItemStack(Material.CHISELED_STONE_BRICKS));
			}
			case BLACK_CONCRETE -> {
				p.getInventory().addItem(new ItemStack(Material.BLACK_CONCRETE));
			}
			case BEDROCK -> {
				p.getInventory().addItem(new ItemStack(Material.BEDROCK));
			}	
			case CLAY -> {
				p.getInventory().addItem(new ItemStack(Material.CLAY));	
			}	
			case CRACKED_STONE_BRICKS -> {
				p.getInventory().addItem(new ItemStack(Material.CRACKED_STONE_BRICKS));	
			}
			case CHISELED_POLISHED_BLACKSTONE -> {
				p.getInventory().addItem(new ItemStack(Material.CHISELED_POLISHED_BLACKSTONE));
			}
			case CYAN_TERRACOTTA -> {
				p.getInventory().addItem(new ItemStack(Material.CYAN_TERRACOTTA));
			}
			case GRAY_CONCRETE_POWDER -> {
				p.getInventory().addItem(new ItemStack(Material.GRAY_CONCRETE_POWDER));
			}
			case GRAY_GLAZED_TERRACOTTA -> {
				p.getInventory().addItem(new ItemStack(Material.GRAY_GLAZED_TERRACOTTA));
			}
			case GRAVEL -> {
				p.getInventory().addItem(new ItemStack(Material.GRAVEL));
			}
			case BLACK_CONCRETE_POWDER -> {
				p.getInventory().addItem(new ItemStack(Material.BLACK_CONCRETE_POWDER));
			}
			case BLACK_WOOL -> {
				p.getInventory().addItem(new ItemStack(Material.BLACK_WOOL));
			}
			case BLACK_SHULKER_BOX -> {
				p.getInventory().addItem(new ItemStack(Material.BLACK_SHULKER_BOX));
			}
			case BLAST_FURNACE -> {
				p.getInventory().addItem(new ItemStack(Material.BLAST_FURNACE));
			}
			case BASALT -> {
				p.getInventory().addItem(new ItemStack(Material.BASALT));
			}
			case ACACIA_WOOD -> {
				p.getInventory().addItem(new ItemStack(Material.ACACIA_WOOD));
			}
			// All five dead coral blocks are grouped here, while their live forms are split across
			// the red, yellow, blue and magenta menus.
			case DEAD_BRAIN_CORAL_BLOCK -> {
				p.getInventory().addItem(new ItemStack(Material.DEAD_BRAIN_CORAL_BLOCK));
			}
			case DEAD_BUBBLE_CORAL_BLOCK -> {
				p.getInventory().addItem(new ItemStack(Material.DEAD_BUBBLE_CORAL_BLOCK));
			}
			case DEAD_FIRE_CORAL_BLOCK -> {
				p.getInventory().addItem(new ItemStack(Material.DEAD_FIRE_CORAL_BLOCK));
			}
			case DEAD_HORN_CORAL_BLOCK -> {
				p.getInventory().addItem(new ItemStack(Material.DEAD_HORN_CORAL_BLOCK));
			}
			case DEAD_TUBE_CORAL_BLOCK -> {
				p.getInventory().addItem(new ItemStack(Material.DEAD_TUBE_CORAL_BLOCK));
			}
			case DIORITE -> {
				p.getInventory().addItem(new ItemStack(Material.DIORITE));
			}
			case FURNACE -> {
				p.getInventory().addItem(new ItemStack(Material.FURNACE));
			}
			case GRAY_SHULKER_BOX -> {
				p.getInventory().addItem(new ItemStack(Material.GRAY_SHULKER_BOX));
			}
			case GRAY_WOOL -> {
				p.getInventory().addItem(new ItemStack(Material.GRAY_WOOL));
			}
			case IRON_BLOCK -> {
				p.getInventory().addItem(new ItemStack(Material.IRON_BLOCK));
			}
			case LIGHT_GRAY_CONCRETE -> {
				p.getInventory().addItem(new ItemStack(Material.LIGHT_GRAY_CONCRETE));
			}
			case LIGHT_GRAY_CONCRETE_POWDER -> {
				p.getInventory().addItem(new ItemStack(Material.LIGHT_GRAY_CONCRETE_POWDER));
			}
			case LIGHT_GRAY_SHULKER_BOX -> {
				p.getInventory().addItem(new ItemStack(Material.LIGHT_GRAY_SHULKER_BOX));
			}
			case LIGHT_GRAY_WOOL -> {
				p.getInventory().addItem(new ItemStack(Material.LIGHT_GRAY_WOOL));
			}
			case LODESTONE -> {
				p.getInventory().addItem(new ItemStack(Material.LODESTONE));
			}
			case NETHERITE_BLOCK -> {
				p.getInventory().addItem(new ItemStack(Material.NETHERITE_BLOCK));
			}
			case OBSIDIAN -> {
				p.getInventory().addItem(new ItemStack(Material.OBSIDIAN));
			}
			case POLISHED_ANDESITE -> {
				p.getInventory().addItem(new ItemStack(Material.POLISHED_ANDESITE));
			}
			case POLISHED_BASALT -> {
				p.getInventory().addItem(new ItemStack(Material.POLISHED_BASALT));
			}
			case POLISHED_BLACKSTONE -> {
				p.getInventory().addItem(new ItemStack(Material.POLISHED_BLACKSTONE));
			}
			case POLISHED_BLACKSTONE_BRICKS -> {
				p.getInventory().addItem(new ItemStack(Material.POLISHED_BLACKSTONE_BRICKS));
			}
			case QUARTZ_BLOCK -> {
				p.getInventory().addItem(new ItemStack(Material.QUARTZ_BLOCK));
			}
			case QUARTZ_BRICKS -> {
				p.getInventory().addItem(new ItemStack(Material.QUARTZ_BRICKS));
			}
			case QUARTZ_PILLAR -> {
				p.getInventory().addItem(new ItemStack(Material.QUARTZ_PILLAR));
			}
			case SMOKER -> {
				p.getInventory().addItem(new ItemStack(Material.SMOKER));
			}
			case SMOOTH_BASALT -> {
				p.getInventory().addItem(new ItemStack(Material.SMOOTH_BASALT));
			}
			case SMOOTH_QUARTZ -> {
				p.getInventory().addItem(new ItemStack(Material.SMOOTH_QUARTZ));
			}
			case SMOOTH_STONE -> {
				p.getInventory().addItem(new ItemStack(Material.SMOOTH_STONE));
			}
			case STONE -> {
				p.getInventory().addItem(new ItemStack(Material.STONE));
			}
			case STONE_BRICKS -> {
				p.getInventory().addItem(new ItemStack(Material.STONE_BRICKS));
			}
			case WHITE_CONCRETE -> {
				p.getInventory().addItem(new ItemStack(Material.WHITE_CONCRETE));
			}
			case WHITE_CONCRETE_POWDER -> {
				p.getInventory().addItem(new ItemStack(Material.WHITE_CONCRETE_POWDER));
			}
			case WHITE_SHULKER_BOX -> {
				p.getInventory().addItem(new ItemStack(Material.WHITE_SHULKER_BOX));
			}
			case ANDESITE -> {
				p.getInventory().addItem(new ItemStack(Material.ANDESITE));
			}
			case POLISHED_DIORITE -> {
				p.getInventory().addItem(new ItemStack(Material.POLISHED_DIORITE));
			}
			case CRACKED_POLISHED_BLACKSTONE_BRICKS -> {
				p.getInventory().addItem(new ItemStack(Material.CRACKED_POLISHED_BLACKSTONE_BRICKS));
			}
		}
	}
} else if (Stream.of("RedTitle", "YellowTitle", "GreenTitle", "BlueTitle", "MagentaTitle", "BrownTitle", "GrayTitle")
		.anyMatch(title -> e.getView().getTitle().equalsIgnoreCase(plugin.getConfig().getString(title)))) {
	// Reached only when GiveItemFromMenu is false and the title matches one of the seven colour
	// keys; anyMatch stops at the first match. Cancelling keeps the submenu read-only even though
	// it grants nothing.
	e.setCancelled(true);
	// As elsewhere, an empty slot ends the handler after the cancel.
	if (e.getCurrentItem() == null) return;
	// With item grants off, the iron bars are the only working button, so players can still leave
	// a submenu for the main menu.
	if (e.getCurrentItem().getType() == Material.IRON_BARS) menu.openInventoryMain(p);
}
 }
}
