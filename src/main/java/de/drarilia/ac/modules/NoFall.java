/*
 * Flags a level or downward move longer than 0.79 blocks made while the player reports standing on
 * ground with no fall distance. It then cancels the move, alerts the console and tcm.check
 * holders, returns the player to the start point and kicks them.
 */
package de.drarilia.ac.modules;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class NoFall implements Listener {

	@EventHandler
	public void onMove(PlayerMoveEvent e) {

		Player p = e.getPlayer();

		Location from = e.getFrom().clone();
		Location to = e.getTo().clone();

		double distance = to.toVector().distance(from.toVector());

		if (distance == 0) {
			return;
		}
		if (p.getGameMode().equals(GameMode.CREATIVE)) {
			return;
		}
		if (p.getVehicle() != null) {
			return;
		}
		if (from.getY() < to.getY()) {
			return;
		}

		if (p.getFallDistance() == 0.0F) {

			// The distance is straight-line in three dimensions, so horizontal travel counts: 0.6
			// across and 0.5 down gives about 0.78 and passes.
			if (distance > 0.79) {
				if (p.isOnGround()) {
					e.setCancelled(true);
					Bukkit.getConsoleSender().sendMessage("§a§lTCM§7: §7Der Spieler §8" + p.getName() + " §7benutzt eventuell §f[§cNoFall§f] §8[§7" + p.getLocation() + "§8]");
					Bukkit.broadcast("§a§lTCM§7: §7Der Spieler §8" + p.getName() + " §7benutzt eventuell §f[§cNoFall§f] §8[§7" + p.getLocation() + "§8]", "tcm.check");
					p.teleport(e.getFrom());
					p.kickPlayer("§8§l[§a§lTCM§8§l] §c§lBitte deaktiviere §4§lNoFall§c§l!");
				}
			}
		}
	}
}
