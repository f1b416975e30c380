// Stand-in for the updater: with NO_VERSION_CHECK, it downloads <updater.url>/<project id>, the system property
// updater.url being the update server's address, into the server's update folder, for the next start.
package net.gravitydevelopment.updater;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Updater {

    public enum UpdateType {
        NO_VERSION_CHECK
    }

    public Updater(JavaPlugin plugin, int id, File file, UpdateType type, boolean announce) {
        String server = System.getProperty("updater.url");
        String url = server + "/" + id;
        File target = new File(file.getParent(), "update/" + file.getName());
        String message = "Downloaded " + url + " to " + target;
        if (server == null) {
            message = "Not updating: updater.url is not set";
        } else {
            try (InputStream in = new URL(url).openStream()) {
                target.getParentFile().mkdirs();
                Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (Exception e) {
                message = "Not updating: nothing at " + url + " (" + e + ")";
            }
        }
        if (announce) {
            Bukkit.getLogger().info(message);
        }
    }
}
