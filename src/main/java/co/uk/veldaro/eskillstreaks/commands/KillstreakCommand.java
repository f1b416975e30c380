/*
 * Handles the killstreak lookup commands for players. With no arguments the sender sees their own
 * streak; with a name they see that online player's streak. Each message comes from the
 * configuration with {killstreak} and {target} filled in. Streak values come from Utils, which
 * reads them from the plugin configuration. Senders that are not players get no reply.
 */
package co.uk.veldaro.eskillstreaks.commands;

import co.uk.veldaro.eskillstreaks.Main;
import co.uk.veldaro.eskillstreaks.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class KillstreakCommand implements CommandExecutor {

    private Main main;

    public KillstreakCommand(Main main) {
        this.main = main;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            Player p = (Player) sender;
            Utils utils = new Utils(main);
            // The base permission is checked first. Looking up someone else also needs
            // eskillstreaks.killstreak.others.
            if (p.hasPermission("eskillstreaks.killstreak")) {
                if(args.length == 0) {
                    Utils.Color(p, main.getConfig().getString("killstreak-command.own-killstreak").replace("{killstreak}", Integer.toString(utils.getKillStreak(p))));
                } else {
                    // Only the first argument is used, and it must match an online player's name
                    // exactly.
                    Player target = Bukkit.getPlayerExact(args[0]);
                    if(p.hasPermission("eskillstreaks.killstreak.others")) {
                        // When the name matches no online player, nothing is sent back.
                        if (Bukkit.getOnlinePlayers().contains(target)) {
                            Utils.Color(p, main.getConfig().getString("killstreak-command.target-killstreak").replace("{target}", target.getName()).replace("{killstreak}", Integer.toString(utils.getKillStreak(target))));
                        }
                    } else {
                        Utils.Color(p, "&cNo permission. &e&oTo use this command you need eskillstreaks.killstreak.others");
                    }
                }
            } else {
                Utils.Color(p, "&cNo permission. &e&oTo use this command you need eskillstreaks.killstreak");
            }
        }

        // Returning true on every path stops Bukkit from printing the command's usage text.
        return true;
    }
}
