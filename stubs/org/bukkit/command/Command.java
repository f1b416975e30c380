// Stand-in for the server's API (Bukkit): a command, handed to its executor.
package org.bukkit.command;

public class Command {
}
