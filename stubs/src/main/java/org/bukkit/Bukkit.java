// Stand-in for Bukkit and Minecraft: only what SprintExp calls.
package org.bukkit;

public class Bukkit {
	public static Server server;

	public static Server getServer() {
		return server;
	}
}
