// Stand-in for the metrics client: it logs that metrics started and sends nothing anywhere.
package net.gravitydevelopment.updater;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class MetricsLite {

    public MetricsLite(JavaPlugin plugin) {
        Bukkit.getLogger().info("Metrics started for " + plugin.getDescription().getName() + " " + plugin.getDescription().getVersion());
    }
}
