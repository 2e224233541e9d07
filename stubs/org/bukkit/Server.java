// Stand-in for the game server, which is not rebuilt here: it loads the plug-in that plugin.yml names
// and hands it the command lines read from standard input.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server{
	List<Player> players = new ArrayList<Player>();
	public List<Player> getOnlinePlayers(){
		return players;
	}
	
	static class Sender implements CommandSender{
		String name;
		boolean op;
		Sender(String name, boolean op){
			this.name = name;
			this.op = op;
		}
		public String getName(){
			return name;
		}
		public void sendMessage(String message){
			System.out.println("[" + name + "] " + message);
		}
		// Permissions that no plug-in declares are held by operators only.
		public boolean hasPermission(String permission){
			// Even declared permissions resolve to op here, unlike Bukkit, which applies their
			// declared default.
			return op;
		}
	}
	static class Online extends Sender implements Player{
		Online(String name, boolean op){
			super(name, op);
		}
	}
	
	public static void main(String[] args) throws Exception{
		Server server = new Server();
		for (String arg : args){
			server.players.add(new Online(arg.split(":")[0], arg.endsWith(":op")));
		}
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.server = server;
		plugin.onEnable();
		Map<?, ?> commands = (Map<?, ?>) description.get("commands");
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()){
			String[] words = in.nextLine().trim().split("\\s+");
			if (words.length < 2){
				continue;
			}
			CommandSender sender = words[0].equals("console") ? new Sender("Console", true) : null;
			for (Player player : server.players){
				if (player.getName().equals(words[0])){
					sender = player;
				}
			}
			if (sender == null){
				System.err.println("No online player " + words[0]);
			}
			else if (commands.containsKey(words[1])){
				// On false this stub always sends "Usage: /" and the label, unlike Bukkit, which
				// sends the usage text plugin.yml declares, if any.
				if (!plugin.onCommand(sender, new Command(words[1]), words[1], Arrays.copyOfRange(words, 2, words.length))){
					sender.sendMessage("Usage: /" + words[1]);
				}
			}
			else {
				sender.sendMessage("Unknown command.");
			}
		}
		plugin.onDisable();
	}
}
