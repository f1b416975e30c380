/*
 * Runs the plug-in end to end on the console Server. Each call to run starts a new server in the
 * test's folder, feeds it actions such as join, kill, papi and "<player> /<command>", and returns
 * the printed lines. config() reads back the config.yml the plug-in saved. Because the runs in one
 * test share a folder, a later run sees the stats an earlier run stored.
 */
package co.uk.veldaro.eskillstreaks;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MainTest {

    /**
     * Each test gets a fresh folder, which all of that test's runs reuse.
     */
    @TempDir
    File folder;

    /**
     * Passing false starts the server without marking PlaceholderAPI as enabled.
     */
    private List<String> run(boolean placeholderApi, String... lines) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Server server = new Server(folder, new PrintStream(out, true));
        server.start(placeholderApi);
        server.run(new BufferedReader(new StringReader(String.join("\n", lines))));
        return Arrays.asList(out.toString().split("\\R"));
    }

    private String config() throws Exception {
        return Files.readString(new File(folder, "plugins/ESKillstreaks/config.yml").toPath());
    }

    @Test
    void enablesCommandsAndCountingOnlyWithPlaceholderApi() throws Exception {
        List<String> out = run(false, "join Alice eskillstreaks.killstreak", "join Bob", "kill Bob Alice", "Alice /ks");
        assertTrue(out.contains("You must change 'metrics' in the configuration file to 'true' to enable metrics collection."));
        // Nothing mentions a killstreak, so neither the kill nor /ks produced a streak message.
        assertFalse(out.toString().contains("killstreak"));
        assertFalse(config().contains("players"));
        run(true);
        assertTrue(config().contains("auto-update: false"));
    }

    @Test
    void deathsCountKillsAndResetTheVictimsStreak() throws Exception {
        assertTrue(run(true, "join Alice eskillstreaks.killstreak", "join Bob", "kill Bob Alice", "kill Bob Alice")
                .contains("[Alice] You are on a killstreak of 2!"));
        // On this second run, Alice's streak of 2 from the first run is still stored, and a death
        // with no killer resets it to 0.
        List<String> out = run(true, "join Alice eskillstreaks.killstreak", "Alice /ks", "kill Alice", "Alice /ks");
        assertTrue(out.contains("[Alice] Your killstreak is 2."));
        assertTrue(out.contains("[Alice] Your killstreak is 0."));
    }

    @Test
    void killstreakCommandChecksBothNodes() throws Exception {
        // Alice holds both nodes, Bob only the base node and Carol none, and Bob's kill of Carol
        // gives him a streak of 1.
        List<String> out = run(true, "join Alice eskillstreaks.killstreak eskillstreaks.killstreak.others",
                "join Bob eskillstreaks.killstreak", "join Carol", "kill Carol Bob",
                "Alice /killstreak Bob", "Bob /ks", "Bob /ks Alice", "Carol /ks");
        assertTrue(out.contains("[Alice] Bob has a killstreak of 1."));
        assertTrue(out.contains("[Bob] Your killstreak is 1."));
        // PluginCommand prints the bare /ks line only when the executor returns false, so each /ks
        // by Bob returned true.
        assertFalse(out.contains("[Bob] /ks"));
        assertTrue(out.contains("[Bob] No permission. To use this command you need eskillstreaks.killstreak.others"));
        assertTrue(out.contains("[Carol] No permission. To use this command you need eskillstreaks.killstreak"));
    }

    @Test
    void resetKillStreakKeepsKillsAndDeaths() throws Exception {
        // Bob dies once with no killer and kills Alice once, so after his reset the placeholders
        // read 0 1 1.
        List<String> out = run(true, "join Alice eskillstreaks.resetks", "join Bob", "kill Bob", "kill Alice Bob",
                "Alice /resetks", "Alice /resetks Carol", "Alice /resetks Bob",
                "papi Bob %eskillstreaks_killstreak% %eskillstreaks_kills% %eskillstreaks_deaths%");
        assertTrue(out.contains("[Alice] USAGE: /resetks <player>"));
        assertTrue(out.contains("[Alice] Player is not online."));
        assertTrue(out.contains("[Alice] Successfully reset the killstreak of this player!"));
        assertFalse(out.contains("[Alice] /resetks"));
        assertTrue(out.contains("0 1 1"));
    }

    @Test
    void placeholdersGiveStatsAndLeaveUnknownNames() throws Exception {
        // Alice kills Bob twice, which gives her a streak and kill count of 2 and gives Bob two
        // deaths.
        List<String> out = run(true, "join Alice", "join Bob", "kill Bob Alice", "kill Bob Alice",
                "papi Alice %eskillstreaks_killstreak% %eskillstreaks_kills% %eskillstreaks_x%", "papi Bob %eskillstreaks_deaths%");
        assertTrue(out.contains("2 2 %eskillstreaks_x%"));
        assertTrue(out.contains("2"));
    }
}
