// Stand-in for Bukkit and Minecraft: only what SprintExp calls.
package org.bukkit.event.entity;

public class EntityDamageByEntityEvent {
	private final Object damager;
	private boolean cancelled;

	public EntityDamageByEntityEvent(Object damager) {
		this.damager = damager;
	}

	public Object getDamager() {
		return damager;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
