package elv.plugin.fade;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInServer;

/** The plug-in's jobs, run through the stand-in server with the shipped plugin.yml and config.yml. */
class FadeTest {
    /**
     * JUnit gives each test a new empty folder, so a config written in one test never reaches
     * another; the plug-in keeps config.yml in its Fade subfolder, as the first test checks.
     */
    @TempDir
    Path plugins;
    /**
     * Set by start and replaced by each later call.
     */
    private StandInServer server;

    /** Starts the stand-in; a config.yml given here is in the plug-in's data folder before it starts. */
    private void start(String config) throws Exception {
        if (config != null) {
            Files.createDirectories(plugins.resolve("Fade"));
            Files.writeString(plugins.resolve("Fade/config.yml"), config);
        }
        // The test class loader holds the shipped plugin.yml and config.yml, so the plug-in is
        // loaded from the build's own classes.
        server = new StandInServer(getClass().getClassLoader(), plugins.toFile());
    }

    /** Runs console lines and returns what the server printed. */
    private String run(String... lines) {
        // System.out is swapped only around these lines, so the enabled line printed by start is
        // never captured.
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush makes each println reach the buffer at once.
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            for (String line : lines) {
                server.run(line);
            }
        } finally {
            // Restored in finally so a line that throws does not leave later output going into a
            // dropped buffer.
            System.setOut(console);
        }
        return printed.toString(StandardCharsets.UTF_8);
    }

    @Test
    void enablesWithDefaultConfigAndAnswersPlayerAndConsole() throws Exception {
        start(null);
        // With no config given, enabling must leave a byte-for-byte copy of the shipped config.yml
        // in the data folder.
        assertArrayEquals(getClass().getResourceAsStream("/config.yml").readAllBytes(),
                Files.readAllBytes(plugins.resolve("Fade/config.yml")));
        String info = run("/gradientblocks");
        assertTrue(info.contains("[Player] Author: Torvin\n") && info.contains("[Player] Version: 1.3.5\n"), info);
        // The console is refused by gradientblocks, and fade prints its usage line with <command>
        // replaced by the label, giving /fade.
        assertEquals("You need to be a player to execute this command.\n[Console] /fade\n", run("gradientblocks", "fade"));
    }

    @Test
    void helpListsTheCommands() throws Exception {
        start(null);
        String help = run("/gradientblocks help");
        for (String line : new String[]{"/gradientblocks - Plugin information", "/fade - Open color palette",
                "/gradientblocks menu - Open main menu palette", "/gradientblocks reload - Reload config"}) {
            assertTrue(help.contains("[Player] " + line + "\n"), help);
        }
    }

    @Test
    void reloadNeedsPermissionAndReadsTheEditedConfig() throws Exception {
        start(null);
        Path config = plugins.resolve("Fade/config.yml");
        // Edited after enabling, so the old message still shows until a reload reads the file
        // again.
        Files.writeString(config, Files.readString(config).replace("You don't have permission", "Not for you"));
        // The player is not op and lacks gradientblocks.reload until a perm line grants it.
        assertEquals("[Player]  › You don't have permission\n", run("/gradientblocks reload"));
        assertEquals("gradientblocks.reload set to true\n[Player]  › Config reloaded\n",
                run("perm gradientblocks.reload true", "/gradientblocks reload"));
        // Not for you only appears because the earlier reload read the edited file.
        assertEquals("gradientblocks.reload set to false\n[Player]  › Not for you\n",
                run("perm gradientblocks.reload false", "/gradientblocks reload"));
    }

    @Test
    void menuOpensTheMainMenuUnlessTurnedOff() throws Exception {
        start(null);
        assertEquals("""
                Opened "Gradient blocks":
                  10: RED_CONCRETE x18 "Red pallete"
                  11: YELLOW_CONCRETE x27 "Yellow pallete"
                  12: LIME_CONCRETE x14 "Green pallete"
                  13: BLUE_CONCRETE x26 "Blue pallete"
                  14: MAGENTA_CONCRETE x24 "Magenta pallete"
                  15: BROWN_CONCRETE x24 "Brown pallete"
                  16: LIGHT_GRAY_CONCRETE x53 "Gray pallete"
                """, run("/gradientblocks menu"));
        start("OpenMainMenu: false\n");
        assertEquals("[Player]  › The main menu is turned off\n", run("/gradientblocks menu"));
    }

    @Test
    void fadeOpensThePaletteOfTheHeldBlock() throws Exception {
        start(null);
        String red = run("hold RED_WOOL", "/fade");
        assertTrue(red.contains("Opened \"Red palette\":\n") && red.endsWith("[Player]  › Red palette opened\n"), red);
        // A block that opens no palette gets a message and no inventory.
        assertEquals("Holding RED_CONCRETE\n[Player]  › This block is in no palette\n", run("hold RED_CONCRETE", "/fade"));
        // An empty hand prints only the hold line: /fade answers nothing.
        assertEquals("Holding AIR\n", run("hold AIR", "/fade"));
        // The earlier /fade lines worked without a perm line, so gradientblocks.use is granted by
        // default and only this false takes it away.
        String refused = run("perm gradientblocks.use false", "hold RED_WOOL", "/fade");
        assertTrue(refused.contains("[Player]  › You don't have permission\n") && !refused.contains("Opened"), refused);
        start("MsgOpenMenu: false\n");
        String silent = run("hold SAND", "/fade");
        // With MsgOpenMenu off the palette opens without any chat line.
        assertTrue(silent.contains("Opened \"Yellow palette\":\n") && !silent.contains("[Player]"), silent);
    }

    @Test
    void mainMenuClickOpensAPalette() throws Exception {
        start(null);
        String click = run("/gradientblocks menu", "click 13");
        // The listener opens the Blue palette while handling the click, so that line comes before
        // the cancel line printed afterwards.
        assertTrue(click.contains("Opened \"Blue palette\":\n") && click.endsWith("Click on slot 13 cancelled\n"), click);
    }

    @Test
    void paletteClickGivesTheBlockAndIronBarsLeadBack() throws Exception {
        start(null);
        run("/gradientblocks menu", "click 10");
        // The palette click is cancelled, so the palette keeps the block, and one NETHERRACK lands
        // in the empty player inventory.
        assertEquals("Click on slot 5 cancelled\nPlayer inventory:\n  0: NETHERRACK x1\n", run("click 5", "inventory"));
        assertTrue(run("click 53").startsWith("Opened \"Gradient blocks\":\n"));
        start("GiveItemFromMenu: false\n");
        // On the new server no view is open yet, so this click hits the player's own inventory, is
        // not cancelled and empties slot 0, leaving the inventory empty for the check below.
        assertEquals("Holding RED_WOOL\nClick on slot 0 took RED_WOOL x1\n", run("hold RED_WOOL", "click 0"));
        run("/gradientblocks menu", "click 10");
        // With GiveItemFromMenu off the inventory stays empty.
        assertEquals("Click on slot 5 cancelled\nPlayer inventory:\n", run("click 5", "inventory"));
        assertTrue(run("click 53").startsWith("Opened \"Gradient blocks\":\n"));
    }

    @Test
    void everyPaletteBlockIsFoundByFadeAndGivenByAClick() throws Exception {
        start(null);
        // Slots 10 to 16 are the seven main menu icons listed above.
        for (int menuSlot = 10; menuSlot <= 16; menuSlot++) {
            String palette = run("/gradientblocks menu", "click " + menuSlot);
            // Drops the main menu printed before the palette.
            palette = palette.substring(palette.lastIndexOf("Opened"));
            String opened = palette.lines().findFirst().orElseThrow();
            // Matches only lines ending right after x1, so an item printed with a display name is
            // skipped.
            Matcher block = Pattern.compile("^  (\\d+): (\\w+) x1$", Pattern.MULTILINE).matcher(palette);
            while (block.find()) {
                assertTrue(run("hold " + block.group(2), "/fade").contains(opened + "\n"), block.group(2) + " opens " + opened);
                // hold put one of the block in slot 0, and the click adds another onto that stack,
                // so slot 0 shows x2; the next hold replaces the stack, keeping the count at 2
                // each time.
                assertTrue(run("click " + block.group(1), "inventory").contains("  0: " + block.group(2) + " x2\n"),
                        block.group(2) + " is given");
            }
        }
    }
}
