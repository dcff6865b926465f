/*
 * Checks on the stub server that a sprinting player's XP bar falls between two readings, and that
 * quitting and then rejoining leaves the listener holding one SprintThread.
 */
package me.Quavotix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Test;

public class SprintThreadTest {
	@Test
	public void barFallsWhileSprinting() throws Exception {
		Server server = new Server();
		Main main = (Main) server.enable();
		server.command("join alice");
		Player alice = server.players.get("alice");
		server.command("sprint alice on");
		// Each wait step sleeps 50 ms.
		server.command("wait 3");
		float a = alice.exp;
		server.command("wait 5");
		assertTrue(alice.exp < a);
		server.command("quit alice");
		server.command("join alice");
		assertEquals(1, main.listeners.tasks.size());
	}
}
