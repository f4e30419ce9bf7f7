/*
 * Lists the check and chat module names to a player holding tcm.checks; players without it get a
 * refusal and non-player senders get a notice.
 */
package de.drarilia.ac.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HelpCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		if (sender instanceof Player) {
			Player player = (Player) sender;
			if (player.hasPermission("tcm.checks")) {
				// With any arguments nothing is sent, yet the method still returns true, so Bukkit
				// shows no usage text.
				if (args.length == 0) {
					player.sendMessage("§8§l[§a§lTCM§8§l] §7§lChecks: §4§lBedfucker §7§l/ §4§lFastBow §7§l/ §4§lFly §7§l/ §4§lJesus §7§l/ §4§lGlide §7§l/ §4§lNoFall §7§l/ §4§lNoSlow §7§l/ §4§lSpeed §c§l(FLAG) §7§l/ §4§lTeleport §7§l/ §4§lVelocity.");
					// A line of spaces serves as a blank separator between the two lists.
					player.sendMessage("§b                               ");
					player.sendMessage("§8§l[§a§lTCM§8§l] §7§lChat: §4§lChat CAPTCHA §7§l/ §4§lBadWords §7§l.");
				}
			} else {
				sender.sendMessage("§8§l[§a§lTCM§8§l] §cDazu hast du §4keine §cRechte!");
			}
		} else {
			sender.sendMessage("[TCM] Du bist kein Spieler!");
		}

		return true;
	}

}
