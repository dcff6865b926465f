package me.Quavotix;

import static org.junit.Assert.assertTrue;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Test;

public class SprintThreadTest {
	@Test
	public void barFallsWhileSprinting() throws Exception {
		Server server = new Server();
		server.enable();
		server.command("join alice");
		Player alice = server.players.get("alice");
		server.command("sprint alice on");
		server.command("wait 3");
		float a = alice.exp;
		server.command("wait 5");
		assertTrue(alice.exp < a);
	}
}
