/*
 * Groups the plugin's setup steps and logging around the Main instance it is given. onEnable calls
 * it to write the default configuration, bind the three command names to executors and register
 * the death listener.
 */
package co.uk.veldaro.eskillstreaks.manager;

import co.uk.veldaro.eskillstreaks.Main;
import co.uk.veldaro.eskillstreaks.commands.KillstreakCommand;
import co.uk.veldaro.eskillstreaks.commands.ResetKillStreakCommand;
import co.uk.veldaro.eskillstreaks.events.DeathEvent;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;

public class Manager {

    private Main main;

    public Manager(Main main) {
        this.main = main;
    }

    public void info(String message) {
        // Uses the server-wide logger, so these lines carry no plugin-name prefix.
        Logger log = Bukkit.getLogger();
        log.log(Level.INFO, message);
    }

    public void registerEvents() {
        PluginManager pm = Bukkit.getPluginManager();
        pm.registerEvents(new DeathEvent(main), main);
    }

    public void registerCommands() {
        this.main.getCommand("resetks").setExecutor(new ResetKillStreakCommand(this.main));
        // ks and killstreak behave the same, but each gets its own executor instance.
        this.main.getCommand("ks").setExecutor(new KillstreakCommand(this.main));
        this.main.getCommand("killstreak").setExecutor(new KillstreakCommand(this.main));
    }

    public void registerConfiguration() {
        this.main.saveDefaultConfig();
    }

    public void registerPlayerFile() {

    }
}
