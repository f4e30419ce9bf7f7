package de.drarilia.ac.chat;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatListener implements Listener {

	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		String m = e.getMessage().trim();
		
		float uppercaseLetter = 0;
		
		for (int i = 0; i < m.length(); i++) {
			// Only letters count toward the ratio, but digits and spaces still add to the length.
			if (Character.isUpperCase(m.charAt(i)) && Character.isLetter(m.charAt(i))) {
				uppercaseLetter++;
			}
		}
		
		// Messages of up to 3 characters pass: one capital alone would exceed 0.3.
		// Example: "HALLO du" is 5/8 = 0.625, which is blocked.
		if(m.length() > 3 && (uppercaseLetter / m.length()) > 0.3F) {
			e.setCancelled(true);
			e.getPlayer().sendMessage("§8§l[§a§lTCM§8§l] §cCAPTCHA sind auf dem Server §4nicht §cerlaubt!");
		}
		
	
	}
	
}
