/*
 * Handles a knockback check command. With no argument it hits the sending player for one health
 * point, and with one name it hits that online player; either way the hit player's health is then
 * set to 20. Senders without tcm.check get a refusal, and more arguments get a usage line.
 */
package de.drarilia.ac.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CheckCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		if (sender instanceof Player) {
			Player player = (Player) sender;
			if(player.hasPermission("tcm.check")) {
				if(args.length == 0) {
					// Damage and healing run back to back, so the hit player ends at health 20
					// whatever health they had before the check.
					player.damage(1.0);
					player.sendMessage("§8§l[§a§lTCM§8§l] §7Du wirst auf Knockback geprueft!");
					player.setHealth(20.0);
					player.sendMessage("§8§l[§a§lTCM§8§l] §a§lErfolgreich");
				} else if(args.length == 1) {
					Player target = Bukkit.getPlayer(args[0]);
					if (target != null) {
						target.damage(1.0);
						player.sendMessage("§8§l[§a§lTCM§8§l] §7Der Spieler §a" + target.getName() + " §7wird geprueft!");
						target.setHealth(20.0);
						player.sendMessage("§8§l[§a§lTCM§8§l] §a§lErfolgreich");
					} else {
						player.sendMessage("§8§l[§a§lTCM§8§l] §4§lFEHLER §c§lkein Spieler mit dem Namen: §a§l" + args[0] + " §c§lgefunden!");
					}
				} else {
                    player.sendMessage("§8§l[§a§lTCM§8§l] §c§lBitte nutze §a§l/TCMCHECK <SPIELER>");
				}
			} else {
				sender.sendMessage("§8§l[§a§lTCM§8§l] §cDazu hast du §4keine §cRechte!");
			}
		}
		
		// A sender that is not a player gets no reply.
		return true;
	}

}
