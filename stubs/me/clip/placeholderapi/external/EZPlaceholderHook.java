// Stand-in for PlaceholderAPI: a plug-in's placeholders under one identifier.
package me.clip.placeholderapi.external;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class EZPlaceholderHook {

    private final String identifier;

    public EZPlaceholderHook(JavaPlugin plugin, String identifier) {
        // This stub drops the plugin argument, which PlaceholderAPI's class keeps.
        this.identifier = identifier;
    }

    public boolean hook() {
        return PlaceholderAPI.hooks.putIfAbsent(identifier, this) == null;
    }

    public abstract String onPlaceholderRequest(Player player, String identifier);
}
