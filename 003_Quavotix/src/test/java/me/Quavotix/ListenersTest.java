/*
 * Runs two SprintExpTest checks in one test: an attack at 50 stamina ticks hits and costs 10, one
 * at 10 is cancelled, and quitting then rejoining leaves one tracked thread.
 */
package me.Quavotix;

import static org.junit.Assert.assertEquals;

import org.bukkit.Server;
import org.junit.Test;

public class ListenersTest {
	@Test
	public void attackNeedsMoreStaminaThanItCosts() throws Exception {
		Server server = new Server();
		Main main = (Main) server.enable();
		server.command("join alice");
		server.command("food alice 0");
		server.command("wait 1");
		SprintThread st = main.listeners.getThread(server.players.get("alice"));
		st.remaining_SprintTicks = 50;
		assertEquals("alice's attack hit", server.command("attack alice"));
		assertEquals(40, st.remaining_SprintTicks);
		st.remaining_SprintTicks = 10;
		assertEquals("alice's attack was cancelled", server.command("attack alice"));
		// Quit only marks alice offline and drops her from the map.
		server.command("quit alice");
		server.command("join alice");
		assertEquals(1, main.listeners.tasks.size());
	}
}
