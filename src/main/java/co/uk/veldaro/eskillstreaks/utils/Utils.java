/*
 * Keeps each player's kills, deaths and killstreak as integers in the plugin configuration under
 * players.<uuid>, and sends colour-coded chat messages. Each update reads a counter, writes back
 * the changed value and saves the whole configuration to disk. Callers therefore see new values
 * immediately, and the data persists across restarts.
 */
package co.uk.veldaro.eskillstreaks.utils;

import co.uk.veldaro.eskillstreaks.Main;
import co.uk.veldaro.eskillstreaks.manager.Manager;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Player;

public class Utils {

    private Main main;

    public Utils(Main main) {
        this.main = main;
    }

    Manager manager = new Manager(this.main);

    public void registerKill(Player player) {
        // A missing path reads as 0, so a first kill takes streak and kills from 0 to 1. A streak
        // of 3 with 10 kills becomes 4 and 11.
        int currentKillStreak = main.getConfig().getInt("players."+player.getUniqueId().toString()+".killstreak");
        main.getConfig().set("players."+player.getUniqueId().toString()+".killstreak", currentKillStreak+1);
        int currentKills = main.getConfig().getInt("players."+player.getUniqueId().toString()+".kills");
        main.getConfig().set("players."+player.getUniqueId().toString()+".kills", currentKills+1);
        main.saveConfig();
    }

    public void registerDeath(Player player) {
        // The reset saves on its own, so each death writes the file twice.
        resetKillStreak(player);
        int currentDeaths = main.getConfig().getInt("players."+player.getUniqueId().toString()+".deaths");
        main.getConfig().set("players."+player.getUniqueId().toString()+".deaths", currentDeaths+1);
        main.saveConfig();
    }

    public Integer getKills(Player player) {
        return main.getConfig().getInt("players."+player.getUniqueId().toString()+".kills");
    }

    public Integer getDeaths(Player player) {
        return main.getConfig().getInt("players."+player.getUniqueId().toString()+".deaths");
    }

    public Integer getKillStreak(Player player) {
        return main.getConfig().getInt("players."+player.getUniqueId().toString()+".killstreak");
    }

    public void resetKillStreak(Player player) {
        main.getConfig().set("players."+player.getUniqueId().toString()+".killstreak", 0);
        main.saveConfig();
    }

    public static void Color(Player p, String message) {
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', message));
    }
}
