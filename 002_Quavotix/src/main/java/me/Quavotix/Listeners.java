/*
 * Keeps one SprintThread per online player and uses that thread's stamina counter to decide
 * whether a player's melee attacks go through. onJoin builds and starts a thread for the joining
 * player, applying donator values from config when the player qualifies, and replaces any earlier
 * entry for that player. onReload rebuilds the whole list from the online players. onAttack calls
 * hasEnoughStamina, which finds the player's thread through getThread and may charge an attack
 * cost; the four flags read in the constructor decide whether a cost is charged and whether a
 * low-stamina attack is cancelled.
 */
package me.Quavotix;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerJoinEvent;

public class Listeners implements Listener
{

	/**
	 * getThread scans this list and returns the first entry whose player equals the one given;
	 * onJoin removes the old entry before adding so lookups find the new thread.
	 */
	public List<SprintThread> tasks = new ArrayList<SprintThread>();
	public boolean attackcost = false;
	public boolean Donatorattackcost = false;
	public boolean attackwithout = true;
	public boolean attackwithoutDonator = true;

	private Main plugin;



	public Listeners(Main m)
	{
		plugin = m;
		attackcost = m.getConfig().getBoolean("AttackCostEnabled");
		Donatorattackcost = m.getConfig().getBoolean("DonatorAttackCostEnabled");
		attackwithout = m.getConfig().getBoolean("AttackWithout");
		attackwithoutDonator = m.getConfig().getBoolean("DonatorAttackWithout");
	}

	public void onReload()
	{
		// Drops every tracked thread, then starts and tracks a fresh one for each online player.
		tasks.clear();
		for (Player p : Bukkit.getServer().getOnlinePlayers())
		{
			SprintThread st = new SprintThread(p, plugin);
			st.start();
			tasks.add(st);
		}
	}



	@EventHandler(priority = EventPriority.LOWEST)
	public void onJoin(PlayerJoinEvent e)
	{
		SprintThread st = new SprintThread(e.getPlayer(), plugin);
		// Overrides are set before start so the loop uses them from its first pass; stamina
		// restarts at half the donator maximum, e.g. 200 gives 100.
		if(isDonator(e.getPlayer()) && plugin.getConfig().getBoolean("DonatorEnabled"))
		{
			st.MAX_SPRINT_TICKS = plugin.getConfig().getInt("DonatorMaxSprintTicks");
			st.STAMINA_REGEN = plugin.getConfig().getInt("DonatorStaminaRegen");
			st.SPRINT_COST = plugin.getConfig().getInt("DonatorSprintCost");
			st.remaining_SprintTicks = st.MAX_SPRINT_TICKS / 2;
			st.WAIT_TIME = plugin.getConfig().getInt("DonatorWaitTime");
			st.ATTACK_COST = plugin.getConfig().getInt("DonatorAttackCost");
		}
		st.start();
		// If the player has no entry, getThread returns null and remove finds nothing, leaving the
		// list unchanged.
		tasks.remove(getThread(e.getPlayer()));
		tasks.add(st);

	}

	@EventHandler(priority = EventPriority.LOWEST)
	public void onAttack(EntityDamageByEntityEvent 
			e)
	{
		if (e.getDamager() instanceof Player)
		{
			Player p = (Player)e.getDamager();
			if (!(hasEnoughStamina(p)))
			{
				// The flag is chosen by donator status; only when it is true is the attack
				// cancelled.
				if(isDonator(p) ? attackwithoutDonator : attackwithout)
				{
					e.setCancelled(true);
				}
			}
		}
	}

	public boolean hasEnoughStamina(Player p)
	{
		SprintThread st = getThread(p);
		// The check is strict and also charges: with ATTACK_COST 20, 20 remaining fails, while 21
		// passes and drops to 1 when the matching cost flag is on.
		if(st.remaining_SprintTicks > st.ATTACK_COST)
		{
			if(!isDonator(p))
			{
				if(attackcost)
				{
					st.remaining_SprintTicks -= st.ATTACK_COST;
				}
			}
			else
			{
				if(Donatorattackcost)
				{
					st.remaining_SprintTicks -= st.ATTACK_COST;
				}
			}
			return true;
		}
		return false;
	}

	public SprintThread getThread(Player p)
	{
		for (SprintThread st : tasks)
		{
			if (p.equals(st.p))
				return st;
		}
		return null;
	}

	public boolean isDonator(Player p)
	{
		// Operators count as donators even without the permission.
		if(p.hasPermission("SprintExp.Donator") || p.isOp())
		{
			return true;
		}
		else
		{
			return false;
		}
	}




}
