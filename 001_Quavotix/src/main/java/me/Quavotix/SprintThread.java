/*
 * Runs a stamina loop for one player on its own thread, waking about every 50 ms until the player
 * goes offline. Stamina rises by StaminaRegen while the player is not sprinting and food is above
 * 16, and falls by SprintCost while sprinting. At zero, sprinting is forced off for WaitTime
 * steps. The experience bar shows stamina as a fraction of the maximum.
 */
package me.Quavotix;

import org.bukkit.entity.Player;

public class SprintThread extends Thread {
	  
	  public int MAX_SPRINT_TICKS;
	  public int STAMINA_REGEN;
	  public int SPRINT_COST;
	  public int WAIT_TIME;
	  
	  public int remaining_SprintTicks;
	  Player p;
	  Main m;
	  public boolean start = true;
	  
	  public SprintThread(Player p, Main m) {
		this.p = p;
		this.m = m;
		
		MAX_SPRINT_TICKS = m.getConfig().getInt("MaxSprintTicks");
		STAMINA_REGEN = m.getConfig().getInt("StaminaRegen");
		SPRINT_COST = m.getConfig().getInt("SprintCost");
		// Stamina starts at half of the maximum, so a MaxSprintTicks of 200 gives 100.
		remaining_SprintTicks = MAX_SPRINT_TICKS/2;
		WAIT_TIME = m.getConfig().getInt("WaitTime");
	}
	  
	  public void run() {
		  while(this.start == true) {
			  if(this.p.isOnline() != true) {
				  return;
			  }
			  if(!this.p.isSprinting()) {
				  if(this.p.getFoodLevel() > 16) {
					  // The cap is checked before the regen is added, so stamina can end up above
					  // the maximum by less than one regen step.
					  if(remaining_SprintTicks < MAX_SPRINT_TICKS) remaining_SprintTicks = remaining_SprintTicks + STAMINA_REGEN;
				  }
			  }
			  if(this.p.isSprinting()) {
				  remaining_SprintTicks = remaining_SprintTicks - SPRINT_COST;
			  }
			  
			  //if ran out of stamina
			  if(remaining_SprintTicks <= 0) {
					  for(int i=0; i<WAIT_TIME; i++) {
						  if(this.p.isOnline() != true) {
							  return;
						  }
						  this.p.setSprinting(false);
						  try {
							  Thread.sleep(50);
						  } catch (InterruptedException e) {
							  e.printStackTrace();
						  }
					  }
			  }
			  float percent = (float) remaining_SprintTicks / MAX_SPRINT_TICKS;
			  this.p.setExp(percent);
        
			  try {
			          Thread.sleep(50);
			      } catch (InterruptedException e) {
			    	  e.printStackTrace();
			      }
		  }
	  }
	}
