// Stand-in for Bukkit and Minecraft: only what SprintExp calls.
package net.minecraft.server.v1_6_R2;

import org.bukkit.entity.Player;

public class PlayerConnection {
	private final Player player;

	public PlayerConnection(Player player) {
		this.player = player;
	}

	// the client's XP bar shows the packet's value
	public void sendPacket(Packet43SetExperience packet) {
		player.setExp(packet.a);
	}
}
