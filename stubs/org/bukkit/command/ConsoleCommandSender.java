// Stand-in for the server's API (Bukkit): the console, which prints what it is sent.
package org.bukkit.command;

public interface ConsoleCommandSender extends CommandSender {
}
