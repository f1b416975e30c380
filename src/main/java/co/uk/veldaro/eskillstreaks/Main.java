/*
 * Runs when the server enables the plugin. It writes the default configuration first, then starts
 * metrics and the updater only when their settings are true, and otherwise prints a red console
 * notice for each. Commands and the death listener are registered, and the configuration saved,
 * only when PlaceholderAPI is enabled. Both branches log the same banner with the version. Kill
 * data lives in that same configuration, so later reads rely on the file having been written here
 * first.
 */
package co.uk.veldaro.eskillstreaks;

import co.uk.veldaro.eskillstreaks.manager.Holder;
import co.uk.veldaro.eskillstreaks.manager.Manager;

import net.gravitydevelopment.updater.MetricsLite;
import net.gravitydevelopment.updater.Updater;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    @Override
    public void onEnable() {
        // Runs first so a config file exists on disk before the settings below are read and before
        // any later saveConfig call.
        new Manager(this).registerConfiguration();
        // Square brackets are stripped for display, so a version of [1.4] is logged as 1.4.
        String version = this.getDescription().getVersion().replace("[","").replace("]","");

        if (this.getConfig().getBoolean("settings.metrics")) {
            new MetricsLite(this);
        } else {
            ConsoleCommandSender ccs = this.getServer().getConsoleSender();
            ccs.sendMessage(ChatColor.RED + "You must change 'metrics' in the configuration file to 'true' to enable metrics collection.");
        }

        if (this.getConfig().getBoolean("settings.auto-update")) {
            new Updater(this, 298925, this.getFile(), Updater.UpdateType.NO_VERSION_CHECK, true);
        } else {
            ConsoleCommandSender ccs = this.getServer().getConsoleSender();
            ccs.sendMessage(ChatColor.RED + "You need to change 'false' to 'true' to enable automatic-updating. This will help keep ESKillstreaks up-to-date.");
        }

        // Without PlaceholderAPI nothing is registered, so the commands and kill tracking stay
        // inactive for this run.
        if (Bukkit.getPluginManager().isPluginEnabled("PlaceholderAPI")) {
            new Holder(this).hook();
            Manager manager = new Manager(this);
            manager.registerCommands();
            manager.registerEvents();
            manager.info("-[---------------------------------]-");
            manager.info(" ");
            manager.info(" ");
            manager.info(" ");
            manager.info(" ");
            manager.info(" ");
            manager.info("ExampleMaker Killsteaks!");
            manager.info("Version -"+version);
            manager.info(" ");
            manager.info(" ");
            manager.info(" ");
            manager.info(" ");
            manager.info(" ");
            manager.info("-[---------------------------------]-");
            this.saveConfig();
        } else {
            Manager manager = new Manager(this);
            manager.info("-[---------------------------------]-");
            manager.info(" ");
            manager.info(" ");
            manager.info(" ");
            manager.info(" ");
            manager.info(" ");
            manager.info("ExampleMaker Killsteaks!");
            manager.info("Version -"+version);
            manager.info(" ");
            manager.info(" ");
            manager.info(" ");
            manager.info(" ");
            manager.info(" ");
            manager.info("-[---------------------------------]-");
        }
    }
}
