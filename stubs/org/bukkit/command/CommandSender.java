// Stand-in for the server API, which no registry here serves.
package org.bukkit.command;

public interface CommandSender{
	String getName();
	void sendMessage(String message);
	boolean hasPermission(String permission);
}
