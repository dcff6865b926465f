// Stand-in for Bukkit and Minecraft: only what SprintExp calls.
package org.bukkit.event;

public enum EventPriority {
	/**
	 * Only LOWEST exists here; Bukkit also has LOW through MONITOR.
	 */
	LOWEST
}
