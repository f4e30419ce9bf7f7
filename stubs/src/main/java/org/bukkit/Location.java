// Stand-in for Bukkit's Location.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location {

	private final double x, y, z;

	public Location(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double getY() {
		return y;
	}

	public Vector toVector() {
		return new Vector(x, y, z);
	}

	@Override
	public Location clone() {
		return new Location(x, y, z);
	}

	@Override
	public String toString() {
		// Bukkit's toString also prints world, pitch and yaw.
		return "Location{x=" + x + ",y=" + y + ",z=" + z + "}";
	}
}
