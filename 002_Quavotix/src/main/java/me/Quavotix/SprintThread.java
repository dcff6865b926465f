/*
 * Runs a per-player loop that wakes roughly every 50 ms, draining stamina while the player sprints
 * and regenerating it while they are not sprinting and have food above 16. When stamina reaches
 * zero or below, sprinting is forced off for WAIT_TIME steps. Each pass sends the stamina ratio to
 * the client as an experience-bar packet. The public fields are also changed from Listeners while
 * the loop runs, and the loop ends when the player goes offline or start becomes false.
 */
package me.Quavotix;

import net.minecraft.server.v1_6_R2.Packet43SetExperience;

import org.bukkit.craftbukkit.v1_6_R2.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class SprintThread extends Thread
{
	public int MAX_SPRINT_TICKS;
	public int STAMINA_REGEN;
	public int SPRINT_COST;
	public int xplvl = 0;
	public int totalxp = 0;
	public int WAIT_TIME;
	public int ATTACK_COST;
	public int remaining_SprintTicks;

	public boolean start = true;

	Player p;
	Main m;
	private CraftPlayer cp;


	public SprintThread(Player p, Main m)
	{	
		this.cp = (CraftPlayer)p;
		this.p = p;
		this.m = m;
		MAX_SPRINT_TICKS = m.getConfig().getInt("MaxSprintTicks");
		STAMINA_REGEN = m.getConfig().getInt("StaminaRegen");
		SPRINT_COST = m.getConfig().getInt("SprintCost");
		remaining_SprintTicks = MAX_SPRINT_TICKS / 2;
		WAIT_TIME = m.getConfig().getInt("WaitTime");
		ATTACK_COST = m.getConfig().getInt("AttackCost");
	}


	public void run()
	{

		
		float percent;
		while(start)
		{
			if (!this.p.isOnline()){
				return;
			}
			// Regen only runs below the maximum, but one step can overshoot: max 100, remaining
			// 98, regen 5 gives 103.
			if ((!this.p.isSprinting()) && (this.p.getFoodLevel() > 16) && (this.remaining_SprintTicks < this.MAX_SPRINT_TICKS))
			{
				this.remaining_SprintTicks += this.STAMINA_REGEN;
			}
			if (this.p.isSprinting())
			{
				this.remaining_SprintTicks -= this.SPRINT_COST;
			}
			// out of stamina: block sprinting for WAIT_TIME ticks
			if (this.remaining_SprintTicks <= 0)
			{
				// Stamina is not changed during the wait, so 40 steps hold sprinting off for about
				// two seconds.
				for (int i = 0;i < this.WAIT_TIME;i++)
				{
					if (!this.p.isOnline()){
						return;
					}
					this.p.setSprinting(false);
					try {
						sleep(50L);
					} catch (InterruptedException e) {

						e.printStackTrace();
					}
				}
			}
			// Float division gives the bar fraction, e.g. 50 of 100 is 0.5; values outside 0 to 1
			// pass through unchanged.
			percent = (float)this.remaining_SprintTicks / this.MAX_SPRINT_TICKS;


			this.sendFakeExpPacket(percent,cp);


			try
			{
				sleep(50);
			}
			catch (InterruptedException e)
			{
				e.printStackTrace();
			}
		}
	}

	// shows the stamina on the client's experience bar without changing real experience
	public void sendFakeExpPacket(float percent, CraftPlayer cp){
		Packet43SetExperience ps = new Packet43SetExperience();
		ps.a = percent;

		cp.getHandle().playerConnection.sendPacket(ps);
	}


}
