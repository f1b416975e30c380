/*
 * Updates stored statistics on each player death. The victim's death is recorded and their streak
 * reset; then any killing player gets a kill and, if the setting is enabled, a message with their
 * new streak.
 */
package co.uk.veldaro.eskillstreaks.events;

import co.uk.veldaro.eskillstreaks.Main;
import co.uk.veldaro.eskillstreaks.utils.Utils;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class DeathEvent implements Listener {

    private Main main;
    public DeathEvent(Main main) {
        this.main = main;
    }

    @EventHandler
    public void onPlayerDeathEvent(PlayerDeathEvent e) {
        Player p = e.getEntity();
        Player killer = e.getEntity().getKiller();
        Utils utils = new Utils(main);

        utils.registerDeath(p);

        // Deaths not caused by a player have no killer to credit
        if (killer != null) {
            utils.registerKill(killer);

            if(main.getConfig().getBoolean("killstreak-message.enable-killstreak-message")) {
                // The streak is read after registerKill, so it includes this kill: a killer on 2
                // sees 3.
                Utils.Color(killer, main.getConfig().getString("killstreak-message.killstreak-message-to-killer").replace("{killstreak}", Integer.toString(utils.getKillStreak(killer))));
            }
        }
    }
}
