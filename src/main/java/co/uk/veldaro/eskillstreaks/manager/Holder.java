/*
 * Answers PlaceholderAPI requests under the eskillstreaks identifier by turning the player's
 * streak, kill or death count from Utils into decimal text. It takes effect only once hook() has
 * put it in PlaceholderAPI's registry.
 */
package co.uk.veldaro.eskillstreaks.manager;

import co.uk.veldaro.eskillstreaks.Main;
import co.uk.veldaro.eskillstreaks.utils.Utils;

import me.clip.placeholderapi.external.EZPlaceholderHook;

import org.bukkit.entity.Player;

/**
 * PlaceholderAPI hook: %eskillstreaks_killstreak%, %eskillstreaks_kills% and %eskillstreaks_deaths%.
 */
public class Holder extends EZPlaceholderHook {

    private Main main;

    public Holder(Main main) {
        super(main, "eskillstreaks");
        this.main = main;
    }

    @Override
    public String onPlaceholderRequest(Player player, String identifier) {
        Utils utils = new Utils(main);
        if (identifier.equals("killstreak")) {
            return Integer.toString(utils.getKillStreak(player));
        }
        if (identifier.equals("kills")) {
            return Integer.toString(utils.getKills(player));
        }
        if (identifier.equals("deaths")) {
            return Integer.toString(utils.getDeaths(player));
        }
        // Any other name gives null, which leaves the placeholder unchanged, so %eskillstreaks_x%
        // stays as written.
        return null;
    }
}
