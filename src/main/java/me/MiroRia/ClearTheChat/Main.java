/*
 * Handles two chat commands: cc sends blank lines to every online player and announces who cleared
 * the chat, while icc adds or removes the caller's name in an in-memory list that cc checks so
 * those players keep their chat. That list is the only state the two commands share, and it starts
 * empty each time the plugin loads. A non-player sender may run cc with no permission check;
 * players need clearthechat.cc or clearthechat.icc.
 */
package me.MiroRia.ClearTheChat;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	public void onEnable(){
		
	}
	public void onDisable(){
		
	}
	
	
	/**
	 * Names of players who opted out of clearing, matched by getName(); icc checks contains before
	 * adding, so that path never stores a name twice.
	 */
	List<String> toggled = new ArrayList<String>();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		// player is null for any non-player sender, so the later instanceof checks act as the null
		// test and send the console to its own branches.
		Player player = sender instanceof Player ? (Player) sender : null;
		if (cmd.getName().equalsIgnoreCase("cc")){
			if (!(player instanceof Player)){
							for (Player target : getServer().getOnlinePlayers()){
								if (!toggled.contains(target.getName())){
									// Push older messages out of view
									for (int i = 0; i < 101; i++){
										target.sendMessage("");
									}
									target.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.DARK_RED + "ClearTheChat" + ChatColor.DARK_GRAY + "] " + ChatColor.YELLOW + "Console" + ChatColor.GRAY + " has cleared the chat.");
								}
								else {
									// Opted-out players still see the announcement, plus a notice,
									// but get no blank lines.
									target.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.DARK_RED + "ClearTheChat" + ChatColor.DARK_GRAY + "] " + ChatColor.YELLOW + "Console" + ChatColor.GRAY + " has cleared the chat.");
									target.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.DARK_RED + "ClearTheChat" + ChatColor.DARK_GRAY + "]" + ChatColor.GRAY + " Since you have enabled Ignore Chat Clearing, your chat has not been cleared.");
								}
							}
						
			}
			else
			{
			// Unlike the console branch, a player needs clearthechat.cc; without it nobody's chat
			// changes.
			if (player.hasPermission("clearthechat.cc")){
					for (Player target : getServer().getOnlinePlayers()){
						if (!toggled.contains(target.getName())){
							// These are the same 101 blank lines the console branch sends, so both
							// paths push out the same amount of chat.
							for (int i = 0; i < 101; i++){
								target.sendMessage("");
							}
							target.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.DARK_RED + "ClearTheChat" + ChatColor.DARK_GRAY + "] " + ChatColor.YELLOW + player.getName() + ChatColor.GRAY + " has cleared the chat.");
						}
						else {
							target.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.DARK_RED + "ClearTheChat" + ChatColor.DARK_GRAY + "] " + ChatColor.YELLOW + player.getName() + ChatColor.GRAY + " has cleared the chat.");
							target.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.DARK_RED + "ClearTheChat" + ChatColor.DARK_GRAY + "]" + ChatColor.GRAY + " Since you have enabled Ignore Chat Clearing, your chat has not been cleared.");
						}
					}
				}
			else {
				player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.DARK_RED + "ClearTheChat" + ChatColor.DARK_GRAY + "]" + ChatColor.GRAY + " You do not have permission to use this command.");
			}
			}
		// Every cc branch returns true, so Bukkit does not show the command's usage text.
		return true;
	}
		else if (cmd.getName().equalsIgnoreCase("icc")){
			if (!(player instanceof Player)){
				// A console sender only gets this reply, because icc stores a player's name.
				sender.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.DARK_RED + "ClearTheChat" + ChatColor.DARK_GRAY + "]" + ChatColor.GRAY + " Only players can perform this command.");
			}
			else
		{
			if (player.hasPermission("clearthechat.icc")){
				// A name that is already listed is removed, which turns clearing back on for that
				// player; otherwise the name is added.
				if (toggled.contains(player.getName())){
					player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.DARK_RED + "ClearTheChat" + ChatColor.DARK_GRAY + "]" + ChatColor.GRAY + " Ignore Chat Clearing has been " + ChatColor.RED + "disabled" + ChatColor.GRAY + ".");
					toggled.remove(player.getName());
				}
				else {
				toggled.add(player.getName());
				player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.DARK_RED + "ClearTheChat" + ChatColor.DARK_GRAY + "]" + ChatColor.GRAY + " Ignore Chat Clearing has been " + ChatColor.GREEN + "enabled" + ChatColor.GRAY + ".");
				}
			}
			else {
				player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.DARK_RED + "ClearTheChat" + ChatColor.DARK_GRAY + "]" + ChatColor.GRAY + " You do not have permission to use this command.");
			}
		}
		
	}
		// Reached for icc and any other command name; it also returns true, so usage text is not
		// shown.
		return true;
	}
}
