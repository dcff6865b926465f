// Stand-in for Bukkit and Minecraft: only what SprintExp calls.
package org.bukkit.entity;

public class Player {
	public final String name;
	public final boolean op;
	public volatile boolean online = true;
	public volatile boolean sprinting;
	public volatile int food = 20;
	public volatile float exp;

	public Player(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	// a player is known by name, also after quitting and joining again
	public boolean equals(Object o) {
		return o instanceof Player && ((Player) o).name.equals(name);
	}

	public int hashCode() {
		return name.hashCode();
	}

	public boolean isOnline() {
		return online;
	}

	public boolean isSprinting() {
		return sprinting;
	}

	public void setSprinting(boolean sprinting) {
		this.sprinting = sprinting;
	}

	public int getFoodLevel() {
		return food;
	}

	// what the XP bar shows
	public void setExp(float exp) {
		this.exp = exp;
	}

	// no permission plug-in: ops hold every permission
	public boolean hasPermission(String permission) {
		return op;
	}

	public boolean isOp() {
		return op;
	}
}
