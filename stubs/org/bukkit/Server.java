// Stand-in for the server's API (Bukkit): a plain host, not a Minecraft server. It enables the plug-in that
// plugin.yml names, then reads one console action a line: join, quit, kill, papi, <player> /<command>.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

    private final File folder;
    private final PrintStream out;
    final Logger logger = new Logger("Minecraft", null) {
        @Override
        public void log(LogRecord record) {
            print("[" + record.getLevel() + "] " + record.getMessage());
        }
    };
    final PluginManager pluginManager = new PluginManager();
    final Map<String, Player> players = new HashMap<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();

    public Server(File folder, PrintStream out) {
        this.folder = folder;
        this.out = out;
        // Each new Server replaces the static one, whereas Bukkit's setServer throws once a server
        // is set.
        Bukkit.server = this;
    }

    /** Arguments: the server folder (default target/server), --no-placeholderapi. */
    public static void main(String[] args) throws Exception {
        Server server = new Server(new File(args.length > 0 && !args[0].startsWith("--") ? args[0] : "target/server"), System.out);
        server.start(!Arrays.asList(args).contains("--no-placeholderapi"));
        server.run(new BufferedReader(new InputStreamReader(System.in)));
    }

    public void start(boolean placeholderApi) throws Exception {
        PlaceholderAPI.hooks.clear();
        if (placeholderApi) {
            pluginManager.enable("PlaceholderAPI");
        }
        YamlConfiguration yml = YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/plugin.yml")));
        for (String name : yml.getConfigurationSection("commands").getKeys(false)) {
            commands.put(name, new PluginCommand());
        }
        String name = yml.getString("name");
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getString("main")).getConstructor().newInstance();
        plugin.init(this, new PluginDescriptionFile(name, yml.getString("version")), new File(folder, "plugins/" + name));
        plugin.onEnable();
        // The plug-in counts as enabled only after onEnable returns, whereas Bukkit marks it
        // enabled before calling onEnable.
        pluginManager.enable(name);
    }

    public void run(BufferedReader in) throws Exception {
        for (String line; (line = in.readLine()) != null && !line.equals("stop"); ) {
            String[] a = line.trim().split(" +");
            try {
                if (a[0].equals("join")) {
                    players.put(a[1], new Player(a[1], Arrays.asList(a).subList(2, a.length)));
                } else if (a[0].equals("quit")) {
                    players.remove(a[1]);
                } else if (a[0].equals("kill")) {
                    Player victim = online(a[1]);
                    victim.setKiller(a.length > 2 ? online(a[2]) : null);
                    pluginManager.callEvent(new PlayerDeathEvent(victim));
                } else if (a[0].equals("papi")) {
                    print(PlaceholderAPI.setPlaceholders(online(a[1]), line.trim().split(" +", 3)[2]));
                } else if (a.length > 1 && a[1].startsWith("/")) {
                    PluginCommand command = commands.get(a[1].substring(1));
                    if (command == null) {
                        online(a[0]).sendMessage("Unknown command.");
                    } else {
                        command.execute(online(a[0]), a[1].substring(1), Arrays.copyOfRange(a, 2, a.length));
                    }
                } else if (!line.isBlank()) {
                    print("Unknown action: " + line);
                }
            } catch (Exception e) {
                print("Cannot do '" + line + "': " + e);
            }
        }
    }

    private Player online(String name) {
        if (!players.containsKey(name)) {
            throw new IllegalArgumentException(name + " is not online");
        }
        return players.get(name);
    }

    /** Prints a line to the console, without colour codes. */
    public void print(String line) {
        out.println(line.replaceAll("\u00a7.", ""));
    }

    public ConsoleCommandSender getConsoleSender() {
        return this::print;
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }
}
