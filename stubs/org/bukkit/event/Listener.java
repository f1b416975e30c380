// Stand-in for the server's API (Bukkit).
package org.bukkit.event;

public interface Listener {
}
