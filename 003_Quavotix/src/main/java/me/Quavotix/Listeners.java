/*
 * Keeps one SprintThread per player, made when the player joins or for everyone online on
 * onReload. It cancels a player's attack when that thread's stamina is too low and AttackWithout
 * is set.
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

public class Listeners implements Listener {

	public List<SprintThread> tasks = new ArrayList<SprintThread>();
	public boolean attackcost = false;
	public boolean attackwithout = true;
	
	private Main plugin;
	
	public Listeners(Main plugin) {
		this.plugin = plugin;
		attackcost = plugin.getConfig().getBoolean("AttackCostEnabled");
		attackwithout = plugin.getConfig().getBoolean("AttackWithout");
	}
	/**
	 * Empties the list, then makes and starts a new thread for each online player.
	 */
	public void onReload() {
		tasks.clear();
		for(Player p : Bukkit.getServer().getOnlinePlayers()) {
			SprintThread st = new SprintThread(p, plugin);
			st.start();
			tasks.add(st);
		}
	}
	
	@EventHandler(priority=EventPriority.LOWEST)
	public void onJoin(PlayerJoinEvent e) {
		
		SprintThread st = new SprintThread(e.getPlayer(), plugin);
		st.start();
		// Drops the earlier entry matched by getThread, if there is one, so later lookups find the
		// new thread.
		tasks.remove(getThread(e.getPlayer()));
		tasks.add(st);
	}
	
	@EventHandler(priority=EventPriority.LOWEST)
	public void onAttack(EntityDamageByEntityEvent e) {
		if(e.getDamager() instanceof Player) {
			Player p = (Player)e.getDamager();
			
			// hasEnoughStamina runs first, so stamina is still charged when attackwithout is
			// false.
			if(!hasEnoughStamina(p) && attackwithout) {
				e.setCancelled(true);
			}
		}
	}
	
	public boolean hasEnoughStamina(Player p) {
		SprintThread st = getThread(p);
		
			// The check is strictly greater, so equal ticks and cost fail.
			if(st.remaining_SprintTicks > st.ATTACK_COST) {
				if(attackcost) {
					st.remaining_SprintTicks -= st.ATTACK_COST;
				}
				return true;
			}
		return false;
	}
	
	/**
	 * Scans the list in order and returns the first match, or null if none.
	 */
	public SprintThread getThread(Player p) {
		for(SprintThread st : tasks) {
			if(p.equals(st.p)) {
				return st;
			}
		}
		return null;
	}
}
