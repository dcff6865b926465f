// Stand-in for Bukkit and Minecraft: only what SprintExp calls.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.craftbukkit.v1_6_R2.entity.CraftPlayer;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final Map<String, CraftPlayer> players = new LinkedHashMap<String, CraftPlayer>();
	public final PluginManager pluginManager = new PluginManager();
	public JavaPlugin plugin;

	/**
	 * Each new Server replaces the static one here, whereas Bukkit refuses to set a second server.
	 */
	public Server() {
		Bukkit.server = this;
	}

	public Collection<CraftPlayer> getOnlinePlayers() {
		return players.values();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	// creates the main class that plugin.yml names and enables it
	public JavaPlugin enable() throws Exception {
		Map<?, ?> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.onEnable();
		return plugin;
	}

	// runs one console line and returns what it prints
	public String command(String line) throws Exception {
		String[] a = line.trim().split(" +");
		CraftPlayer p = players.get(a.length > 1 ? a[1] : "");
		switch (a[0]) {
		case "join":
			players.put(a[1], p = new CraftPlayer(a[1], a.length > 2 && a[2].equals("op")));
			pluginManager.callEvent(new PlayerJoinEvent(p));
			return "";
		case "quit":
			// Quitting fires no PlayerQuitEvent, unlike Bukkit, which tells listeners when a
			// player leaves.
			p.online = false;
			players.remove(a[1]);
			return "";
		case "sprint":
			p.setSprinting(a[2].equals("on"));
			return "";
		case "food":
			p.food = Integer.parseInt(a[2]);
			return "";
		case "attack":
			// The event carries only the damager, with no target, cause or damage as in Bukkit.
			EntityDamageByEntityEvent e = new EntityDamageByEntityEvent(p);
			pluginManager.callEvent(e);
			return a[1] + "'s attack " + (e.isCancelled() ? "was cancelled" : "hit");
		case "wait":
			Thread.sleep(50L * Integer.parseInt(a[1]));
			return "";
		case "list":
			String s = "";
			for (CraftPlayer q : players.values()) {
				s += q.name + ": sprinting " + q.isSprinting() + ", food " + q.getFoodLevel() + ", xp bar " + q.exp + "\n";
			}
			return s.trim();
		case "reload":
			plugin.onDisable();
			pluginManager.listeners.clear();
			enable();
			return "reloaded";
		default:
			return "unknown command: " + line;
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.enable();
		System.out.println("enabled " + server.plugin.getClass().getName());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			String out = server.command(line);
			if (!out.isEmpty()) {
				System.out.println(out);
			}
		}
		server.plugin.onDisable();
	}
}
