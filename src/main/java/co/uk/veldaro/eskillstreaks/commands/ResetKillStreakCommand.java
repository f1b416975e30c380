/*
 * Lets a player with eskillstreaks.resetks set another online player's killstreak to zero through
 * Utils, which writes the change to the configuration file at once. Kills and deaths stay
 * unchanged. Console senders get no reply.
 */
package co.uk.veldaro.eskillstreaks.commands;

import co.uk.veldaro.eskillstreaks.Main;
import co.uk.veldaro.eskillstreaks.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ResetKillStreakCommand implements CommandExecutor {

    private Main main;

    public ResetKillStreakCommand(Main main) {
        this.main = main;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            Player p = (Player) sender;
            if(p.hasPermission("eskillstreaks.resetks")) {
                if(args.length == 0) {
                    Utils.Color(p, "&c&lUSAGE: &f&o/resetks &a<player>");
                } else {
                    // Only the first argument is used, and it must match an online player's name
                    // exactly.
                    Player target = Bukkit.getPlayerExact(args[0]);
                    if (Bukkit.getOnlinePlayers().contains(target)) {
                        Utils utils = new Utils(main);
                        utils.resetKillStreak(target);
                        Utils.Color(p, "&aSuccessfully reset the killstreak of this player!");
                    } else {
                        Utils.Color(p, "&cPlayer is not online.");
                    }
                }
            } else {
                Utils.Color(p, "&cNo permission. &e&oTo use this command you need eskillstreaks.resetks");
            }
        }
        // Returning true on every path keeps Bukkit from adding its own usage message.
        return true;
    }
}
