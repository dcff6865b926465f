// Stand-in for Bukkit and Minecraft: only what SprintExp calls.
package net.minecraft.server.v1_6_R2;

public class Packet43SetExperience {
	public float a;
}
