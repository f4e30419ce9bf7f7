/*
 * Masks listed words in chat by replacing each occurrence with one red asterisk per character, and
 * sends the sender one warning naming each listed word found.
 */
package de.drarilia.ac.chat;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class BadWordsListener implements Listener {

	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		
		Player p = e.getPlayer();
		
		String msg = e.getMessage();
		// Matching is case-sensitive, so each spelling is listed separately; "Arschloch" comes
		// before "Arsch" so the longer word is masked whole and the shorter one no longer matches
		// it afterwards.
		List<String> blocked = new ArrayList<String>();
		blocked.add("Ghost let's hacks");
		blocked.add("fick");
		blocked.add("Arschloch");
		blocked.add("arschloch");
		blocked.add("Arsch");
		blocked.add("arsch");
		blocked.add("ARsch");
		blocked.add("Ghost lets hacks");
		
		for(String block : blocked) {
			if(msg.contains(block)) {
				String replace = "";
				for(int i = 0; i < block.length(); i++) {
					replace = replace + "§4*";	
				}
				String newmsg = msg.replace(block, replace);
				e.setMessage(newmsg);
				// keep earlier replacements for the following words
				msg = newmsg;
				p.sendMessage("§8§l[§a§lTCM§8§l] §cBitte nutze §4keine §cBeschimpfungen! §8(§7" + block + "§8)");
			}
		}
	}
}
