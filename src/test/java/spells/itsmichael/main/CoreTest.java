/*
 * Tests drive the Spells plugin through a fake Bukkit server rooted in a temporary folder. Each
 * test starts the server, sometimes several times over the same folder so later starts read the
 * config.yml an earlier start wrote. It then sends Steve's wand clicks, advances ticks, and checks
 * the messages players received and the plugin's state.
 */
package spells.itsmichael.main;

import static java.util.Collections.frequency;
import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.List;

import org.bukkit.*;
import org.bukkit.event.block.Action;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class CoreTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private Bukkit server;

	private Core start(String... players) throws Exception {

		server = new Bukkit(folder.getRoot(), players);
		// Each call builds a new server, replacing the previous one held in the shared field.
		return (Core) server.plugins.get(1);

	}

	private String edit(String from, String to) throws Exception {

		Path config = folder.getRoot().toPath().resolve("plugins/Spells/config.yml");
		String yml = new String(Files.readAllBytes(config));
		Files.write(config, yml.replace(from, to).getBytes());
		// Returns the text before replacement, so a test can check the defaults.
		return yml;

	}

	private List<String> wand(String sequence) throws Exception {

		// 'L' becomes a left click in air and any other character a right click on a block, both
		// holding a stick.
		for (char c : sequence.toCharArray())
			server.click("Steve", c == 'L' ? Action.LEFT_CLICK_AIR : Action.RIGHT_CLICK_BLOCK, Material.STICK);
		server.tick(1);
		// The list keeps earlier messages, so counts include everything received so far.
		return server.players.get("Steve").received;

	}

	@Test
	public void firstEnableWritesDefaultsLaterEnablesReadTheEditedConfig() throws Exception {

		start("Steve");
		assertEquals("RepeatManaMessage: true\nCastMessage: '&bYou performed the spell %spellname% wich used %usedmana% Mana!'\n"
				+ "maxMana: 20\nCastAwayTime: 3\nCooldown: 5\nWand: STICK\n", edit("maxMana: 20", "maxMana: 1"));
		start("Steve");
		server.tick(100);
		assertTrue(wand("L").contains("[Steve action bar] Mana : 1.0 - Casting : L"));

		edit("RepeatManaMessage: true", "RepeatManaMessage: false");
		start("Steve");
		// With repeating turned off, an idle tick sends Steve nothing.
		assertEquals("[]", wand("").toString());

	}

	@Test
	public void wandClicksBuildTheSequenceUntilCastAwayTime() throws Exception {

		start();
		server.join("Steve");
		assertTrue(wand("L").contains("[Steve action bar] Mana : 0.0 - Casting : L"));
		// Clicks without a stick leave the sequence at L.
		server.click("Steve", Action.RIGHT_CLICK_AIR, Material.DIRT);
		server.click("Steve", Action.LEFT_CLICK_BLOCK, null);
		assertTrue(wand("R").contains("[Steve action bar] Mana : 0.0 - Casting : LR"));

		server.tick(59);
		// Once the sequence lapses, the bar shows only mana.
		assertTrue(wand("").contains("[Steve action bar] Mana : 3.0"));

	}

	@Test
	public void aSpellAddedTwiceIsRegisteredOnceAndCastWithEnoughMana() throws Exception {

		start();
		edit("&bYou", "&b%player%");
		Core core = start("Steve");
		Spell bolt = new Spell(2, "RLR", "Bolt");
		AddSpell.add(bolt);
		AddSpell.add(bolt);
		server.tick(10);
		assertEquals(1, frequency(core.spells, bolt));
		wand("LRLR");

		server.tick(27);
		// Only one insufficient-mana message arrives, not one per tick.
		assertEquals(1, frequency(wand(""), "[Steve] You got not enough mana for this spell"));
		String cast = "[Steve] \u00a7bSteve performed the spell Bolt wich used 2 Mana!";
		assertEquals(1, frequency(wand("RLR"), cast));
		// The 2-mana cast leaves exactly zero.
		assertEquals(0, core.getRegPlayer(server.players.get("Steve")).getMana());

		server.tick(50);
		assertEquals(1, frequency(wand("RLR"), cast));
		server.tick(49);
		// After the cooldown the second RLR succeeds, bringing the total to two.
		assertEquals(2, frequency(wand(""), cast));

	}

	@Test
	public void onlinePlayersAreWizardsOthersAreRegisteredOnce() throws Exception {

		Core core = start("Steve");
		server.join("Alex");
		List<String> alex = server.players.get("Alex").received;
		assertEquals(1, wand("").size());
		assertEquals(0, alex.size());

		Wizzard wizard = core.getRegPlayer(server.players.get("Alex"));
		// Repeated lookups return the same Wizzard.
		assertSame(wizard, core.getRegPlayer(server.players.get("Alex")));
		server.tick(1);
		assertEquals(1, alex.size());
		server.players.remove("Alex");
		server.tick(20);
		// A removed player gets no further messages.
		assertEquals(1, alex.size());

	}

}
