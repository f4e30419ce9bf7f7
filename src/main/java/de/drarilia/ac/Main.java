/*
 * Registers two chat filters and the Bedfucker and NoFall checks as event listeners, then binds
 * the tcmcheck and tcmhelp commands to their executors.
 */
package de.drarilia.ac;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

import de.drarilia.ac.chat.BadWordsListener;
import de.drarilia.ac.chat.ChatListener;
import de.drarilia.ac.commands.CheckCommand;
import de.drarilia.ac.commands.HelpCommand;
import de.drarilia.ac.modules.Bedfucker;
import de.drarilia.ac.modules.NoFall;

public class Main extends JavaPlugin {

	@Override
	public void onEnable() {
		for (Listener listener : new Listener[] { new ChatListener(), new BadWordsListener(), new Bedfucker(), new NoFall() }) {
			Bukkit.getPluginManager().registerEvents(listener, this);
		}
		// Each name must be listed under commands in plugin.yml, or getCommand gives null here and
		// enabling fails.
		getCommand("tcmcheck").setExecutor(new CheckCommand());
		getCommand("tcmhelp").setExecutor(new HelpCommand());
	}
}
