package elv.plugin.fade;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInServer;

/** The plug-in's jobs, run through the stand-in server with the shipped plugin.yml and config.yml. */
class FadeTest {
    @TempDir
    Path plugins;
    private StandInServer server;

    /** Starts the stand-in; a config.yml given here is in the plug-in's data folder before it starts. */
    private void start(String config) throws Exception {
        if (config != null) {
            Files.createDirectories(plugins.resolve("Fade"));
            Files.writeString(plugins.resolve("Fade/config.yml"), config);
        }
        server = new StandInServer(getClass().getClassLoader(), plugins.toFile());
    }

    /** Runs console lines and returns what the server printed. */
    private String run(String... lines) {
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            for (String line : lines) {
                server.run(line);
            }
        } finally {
            System.setOut(console);
        }
        return printed.toString(StandardCharsets.UTF_8);
    }

    @Test
    void enablesWithDefaultConfigAndAnswersPlayerAndConsole() throws Exception {
        start(null);
        assertArrayEquals(getClass().getResourceAsStream("/config.yml").readAllBytes(),
                Files.readAllBytes(plugins.resolve("Fade/config.yml")));
        String info = run("/gradientblocks");
        assertTrue(info.contains("[Player] Author: Torvin\n") && info.contains("[Player] Version: 1.3.5\n"), info);
        assertEquals("You need to be a player to execute this command.\n[Console] /fade\n", run("gradientblocks", "fade"));
    }
}
