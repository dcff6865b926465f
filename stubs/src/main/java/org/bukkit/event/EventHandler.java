// Stand-in for Bukkit and Minecraft: only what SprintExp calls.
package org.bukkit.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler {
	/**
	 * No default here, unlike Bukkit's NORMAL, so every use must name one.
	 */
	EventPriority priority();
}
