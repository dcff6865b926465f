// Stand-in for Bukkit and Minecraft: only what SprintExp calls.
package net.minecraft.server.v1_6_R2;

import org.bukkit.entity.Player;

public class EntityPlayer {
	public final PlayerConnection playerConnection;

	public EntityPlayer(Player player) {
		playerConnection = new PlayerConnection(player);
	}
}
