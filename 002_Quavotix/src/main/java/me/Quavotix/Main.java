/*
 * Enabling registers one Listeners instance and then calls its onReload; disabling clears the
 * start flag of each SprintThread it holds.
 */
package me.Quavotix;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin
{
	Listeners listeners;

	public void onEnable()
	{
		listeners = new Listeners(this);
		getServer().getPluginManager().registerEvents(listeners, this);
		listeners.onReload();
	}

	public void onDisable()
	{
		for (SprintThread st : listeners.tasks)
		{
			st.start = false;
		}
	}
}
