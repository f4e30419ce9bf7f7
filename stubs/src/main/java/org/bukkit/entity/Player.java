// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.List;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	private final String name;
	private final List<String> permissions;
	private Location location = new Location(0, 64, 0);
	private double health = 20;
	public boolean onGround = true;
	public float fallDistance;
	public GameMode gameMode = GameMode.SURVIVAL;
	public Player vehicle;
	public Block seen;
	public int seenDistance;

	public Player(String name, List<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	/**
	 * Only listed nodes count, whereas Bukkit also grants default and operator permissions.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public void damage(double amount) {
		setHealth(health - amount);
	}

	public void setHealth(double health) {
		this.health = health;
		System.out.println(name + " health " + health);
	}

	public String getName() {
		return name;
	}

	/**
	 * Ignores transparent and traces nothing: it gives the scripted block, or AIR beyond
	 * maxDistance.
	 */
	public Block getTargetBlock(Set<Material> transparent, int maxDistance) {
		return seenDistance > maxDistance ? new Block(Material.AIR) : seen;
	}

	public void kickPlayer(String reason) {
		Bukkit.players.remove(name.toLowerCase());
		System.out.println(name + " kicked: " + reason);
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public Player getVehicle() {
		return vehicle;
	}

	public float getFallDistance() {
		return fallDistance;
	}

	public boolean isOnGround() {
		return onGround;
	}

	public Location getLocation() {
		return location;
	}

	public void teleport(Location location) {
		this.location = location;
	}
}
