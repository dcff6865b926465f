/*
 * Keeps a list of SprintThread objects, one started per player: onReload rebuilds it for everyone
 * already online, and onJoin starts a thread for the joining player and replaces that player's
 * earlier entry.
 */
package me.Quavotix;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Listeners implements Listener {
	
	public List<SprintThread> tasks = new ArrayList();
	private Main plugin;
	
	public Listeners(Main plugin) {
		this.plugin = plugin;
	}
	
	public void onReload() {
		tasks.clear();
        for (Player p : Bukkit.getServer().getOnlinePlayers()) {
          SprintThread st = new SprintThread(p, this.plugin);
          st.start();
          tasks.add(st);
        }
	}
	
	@EventHandler(priority=EventPriority.LOWEST)
	public void onJoin(final PlayerJoinEvent e) {
		SprintThread st = new SprintThread(e.getPlayer(), this.plugin);
		st.start();
		// Entries are matched by player, so after a rejoin the list holds only the newest thread
		// for that player.
		tasks.removeIf(old -> old.p.equals(e.getPlayer()));
		tasks.add(st);
	}

}
