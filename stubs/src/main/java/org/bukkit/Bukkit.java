// Stand-in for Bukkit and the server: main loads plugin.yml, then plays standard input.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {

	public static Map<String, Player> players;
	private static PluginManager pluginManager;
	private static final CommandSender console = message -> System.out.println(message);

	/**
	 * Matches only the full name, ignoring case, whereas Bukkit's getPlayer also matches a name
	 * prefix.
	 */
	public static Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public static CommandSender getConsoleSender() {
		return console;
	}

	public static void broadcast(String message, String permission) {
		players.values().stream().filter(player -> player.hasPermission(permission)).forEach(player -> player.sendMessage(message));
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static void main(String[] args) throws Exception {
		players = new HashMap<>();
		pluginManager = new PluginManager();
		Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
			plugin.commands.put((String) name, new Command());
		}
		plugin.onEnable();
		Scanner in = new Scanner(System.in, "UTF-8");
		while (in.hasNextLine()) {
			String line = in.nextLine();
			String[] w = line.split(" ");
			Player p = getPlayer(w[1]);
			switch (w[0]) {
			case "join":
				players.put(w[1].toLowerCase(), new Player(w[1], Arrays.asList(w).subList(2, w.length)));
				break;
			case "chat":
				AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent(p, line.split(" ", 3)[2]);
				if (!call(chat)) {
					System.out.println("<" + p.getName() + "> " + chat.getMessage());
				}
				break;
			case "cmd":
				Command command = plugin.commands.get(w[2]);
				// The executor's return value is ignored, whereas Bukkit shows the command's usage
				// when it is false.
				command.executor.onCommand(w[1].equals("console") ? console : p, command, w[2], Arrays.copyOfRange(w, 3, w.length));
				break;
			case "break":
				p.seen = new Block(Material.valueOf(w[3]));
				p.seenDistance = Integer.parseInt(w[4]);
				call(new BlockBreakEvent(new Block(Material.valueOf(w[2])), p));
				break;
			case "move":
				Location to = new Location(Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]));
				p.onGround = Boolean.parseBoolean(w[5]);
				p.fallDistance = Float.parseFloat(w[6]);
				if (!call(new PlayerMoveEvent(p, p.getLocation(), to))) {
					p.teleport(to);
				}
				break;
			case "mode":
				p.gameMode = GameMode.valueOf(w[2]);
				break;
			case "ride":
				p.vehicle = getPlayer(w[2]);
			}
		}
	}

	private static boolean call(Event event) throws Exception {
		pluginManager.callEvent(event);
		return event.isCancelled();
	}
}
