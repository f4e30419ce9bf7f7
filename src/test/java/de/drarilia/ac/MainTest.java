/*
 * Runs the whole plugin against the stub server, end to end. Each test scripts events on standard
 * input and compares everything printed with the expected transcript. Lines starting with [Name]
 * are messages to that player, and <Name> lines are chat that got through.
 */
package de.drarilia.ac;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {

	static final String TCM = "§8§l[§a§lTCM§8§l] ";

	/**
	 * Bukkit.main builds new player and listener tables, so each call starts fresh. System.out is
	 * put back once the script has ended.
	 */
	static String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream old = System.out;
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes("UTF-8")));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.main(null);
		System.setOut(old);
		return out.toString("UTF-8");
	}

	/**
	 * Only the first chat is cancelled and answered with a warning, so it never shows as a <Bob>
	 * line, while the two later chats pass unchanged.
	 */
	@Test
	public void capitalsAboveThirtyPercentAreBlocked() throws Exception {
		assertEquals("[Bob] " + TCM + "§cCAPTCHA sind auf dem Server §4nicht §cerlaubt!\n<Bob> ABC defghi\n<Bob> Ok\n",
				run("join Bob", "chat Bob HALLO du", "chat Bob ABC defghi", "chat Bob Ok"));
	}

	/**
	 * Each bad word gets its own warning, in the order it appears. The chat still goes out with
	 * every letter masked: four stars for fick and nine for Arschloch.
	 */
	@Test
	public void badWordsAreMaskedOneAfterAnother() throws Exception {
		String warning = "[Bob] " + TCM + "§cBitte nutze §4keine §cBeschimpfungen! §8(§7";
		assertEquals(warning + "fick§8)\n" + warning + "Arschloch§8)\n<Bob> §4*§4*§4*§4* §4*§4*§4*§4*§4*§4*§4*§4*§4*\n",
				run("join Bob", "chat Bob fick Arschloch"));
	}

	/**
	 * Only Alice holds tcm.check. A check takes one health and heals back to 20. The lowercase
	 * name still finds Bob, and no name checks Alice herself. Carl and two names give errors, and
	 * the console gets no reply.
	 */
	@Test
	public void checkDamagesAndHealsThePlayerOrOneself() throws Exception {
		assertEquals("Bob health 19.0\n[Alice] " + TCM + "§7Der Spieler §aBob §7wird geprueft!\nBob health 20.0\n[Alice] " + TCM + "§a§lErfolgreich\n"
				+ "Alice health 19.0\n[Alice] " + TCM + "§7Du wirst auf Knockback geprueft!\nAlice health 20.0\n[Alice] " + TCM + "§a§lErfolgreich\n"
				+ "[Alice] " + TCM + "§4§lFEHLER §c§lkein Spieler mit dem Namen: §a§lCarl §c§lgefunden!\n[Alice] " + TCM + "§c§lBitte nutze §a§l/TCMCHECK <SPIELER>\n"
				+ "[Bob] " + TCM + "§cDazu hast du §4keine §cRechte!\n",
				run("join Alice tcm.check", "join Bob tcm.checks", "cmd Alice tcmcheck bob", "cmd Alice tcmcheck", "cmd Alice tcmcheck Carl", "cmd Alice tcmcheck Bob Carl", "cmd Bob tcmcheck", "cmd console tcmcheck"));
	}

	/**
	 * Help needs tcm.checks instead. With an argument Alice gets nothing, and the console is told
	 * it is no player.
	 */
	@Test
	public void helpListsTheChecks() throws Exception {
		assertEquals("[Alice] " + TCM + "§7§lChecks: §4§lBedfucker §7§l/ §4§lFastBow §7§l/ §4§lFly §7§l/ §4§lJesus §7§l/ §4§lGlide §7§l/ §4§lNoFall §7§l/ §4§lNoSlow §7§l/ §4§lSpeed §c§l(FLAG) §7§l/ §4§lTeleport §7§l/ §4§lVelocity.\n"
				+ "[Alice] §b                               \n[Alice] " + TCM + "§7§lChat: §4§lChat CAPTCHA §7§l/ §4§lBadWords §7§l.\n"
				+ "[Bob] " + TCM + "§cDazu hast du §4keine §cRechte!\n[TCM] Du bist kein Spieler!\n",
				run("join Alice tcm.checks", "join Bob tcm.check", "cmd Alice tcmhelp", "cmd Alice tcmhelp x", "cmd Bob tcmhelp", "cmd console tcmhelp"));
	}

	/**
	 * The arguments are the broken block, the block in view and its distance. Only the bed broken
	 * while looking at stone leads to a kick.
	 */
	@Test
	public void breakingABedOutOfSightKicks() throws Exception {
		assertEquals("Bob kicked: " + TCM + "§c§lBitte deaktiviere §4§lBedfucker§c§l!\n",
				run("join Bob", "break Bob BED_BLOCK BED_BLOCK 4", "break Bob STONE AIR 1", "break Bob BED_BLOCK STONE 1"));
	}

	/**
	 * Only the last move is reported, with its from location y=62, to the console and to Alice,
	 * and then Bob is kicked. The earlier moves are ridden, level, upward, airborne, carry fall
	 * distance 3 or happen in creative.
	 */
	@Test
	public void noFallReportsAndKicksOnlyFastLevelMovesOnTheGround() throws Exception {
		String warning = "§a§lTCM§7: §7Der Spieler §8Bob §7benutzt eventuell §f[§cNoFall§f] §8[§7Location{x=0.0,y=62.0,z=0.7}§8]\n";
		assertEquals(warning + "[Alice] " + warning + "Bob kicked: " + TCM + "§c§lBitte deaktiviere §4§lNoFall§c§l!\n",
				run("join Bob", "join Alice tcm.check", "join Horse", "ride Horse Bob", "move Horse 0 64 1 true 0", "move Bob 0 64 0.7 true 0", "move Bob 0 65 0.7 true 0",
						"move Bob 0 64 0.7 false 0", "move Bob 0 63 0.7 true 3", "mode Bob CREATIVE", "move Bob 0 62 0.7 true 0", "mode Bob SURVIVAL",
						"move Bob 0 61 0.7 true 0"));
	}
}
