// Stand-in for the server's API (Bukkit): the one colour the plug-in uses.
package org.bukkit;

public enum ChatColor {
    RED;

    @Override
    public String toString() {
        return "\u00a7c";
    }
}
