/*
 * Drives the plugin through the stub server's console commands, with alice joined before each test
 * and time moved on by wait in 50 ms steps, then checks XP bars, SprintThread fields and the
 * listener's task list.
 */
package me.Quavotix;

import static org.junit.Assert.*;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

public class SprintExpTest
{
	Server server = new Server();
	Main main;

	@Before
	public void enable() throws Exception
	{
		main = (Main)server.enable();
		server.command("join alice");
	}

	SprintThread thread(String name)
	{
		return main.listeners.getThread(server.players.get(name));
	}

	@Test
	public void staminaDrainsWhileSprintingAndRefillsOnlyWhenFed() throws Exception
	{
		Player alice = server.players.get("alice");
		server.command("join bob");
		Player bob = server.players.get("bob");
		// Bob's bar holds at food 16 and rises at 17, so refilling needs more than 16 food.
		server.command("food bob 16");
		server.command("sprint alice on");
		server.command("wait 3");
		float a = alice.exp, b = bob.exp;
		server.command("wait 5");
		assertTrue(alice.exp < a);
		assertEquals(b, bob.exp, 0f);
		server.command("food bob 17");
		server.command("wait 3");
		assertTrue(bob.exp > b);
		// Thirty-six steps after sprint on, alice's sprint must have been ended.
		server.command("wait 25");
		assertFalse(alice.isSprinting());
	}

	@Test
	public void donatorGetsDonatorValues() throws Exception
	{
		server.command("join carol op");
		assertEquals(200, thread("carol").MAX_SPRINT_TICKS);
		assertEquals(5, thread("carol").ATTACK_COST);
		assertEquals(100, thread("alice").MAX_SPRINT_TICKS);
		server.command("food carol 0");
		server.command("wait 1");
		thread("carol").remaining_SprintTicks = 50;
		assertEquals("carol's attack hit", server.command("attack carol"));
		// Carol, joined as op, keeps her 50 ticks after attacking despite ATTACK_COST 5.
		assertEquals(50, thread("carol").remaining_SprintTicks);
		thread("carol").remaining_SprintTicks = 3;
		main.listeners.attackwithoutDonator = false;
		assertEquals("carol's attack hit", server.command("attack carol"));
	}

	@Test
	public void attackNeedsMoreStaminaThanItCosts() throws Exception
	{
		server.command("food alice 0");
		server.command("wait 1");
		thread("alice").remaining_SprintTicks = 50;
		assertEquals("alice's attack hit", server.command("attack alice"));
		// Alice's attack takes 10 ticks, 50 to 40; at exactly 10 it is cancelled.
		assertEquals(40, thread("alice").remaining_SprintTicks);
		thread("alice").remaining_SprintTicks = 10;
		assertEquals("alice's attack was cancelled", server.command("attack alice"));
	}

	@Test
	public void rejoiningReplacesTheOldThread() throws Exception
	{
		server.command("quit alice");
		server.command("join alice");
		assertEquals(1, main.listeners.tasks.size());
	}

	@Test
	public void reloadGivesOnlinePlayersNewThreadsAndEndsOldOnes() throws Exception
	{
		SprintThread old = thread("alice");
		server.command("reload");
		// Reload enables a new Main, so the field is refreshed before the lookup.
		main = (Main)server.plugin;
		assertTrue(thread("alice").isAlive());
		// Waits up to 3 s for the old thread, whose start flag onDisable cleared, to end.
		old.join(3000);
		assertFalse(old.isAlive());
	}
}
