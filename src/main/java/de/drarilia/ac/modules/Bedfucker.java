package de.drarilia.ac.modules;

import java.util.Set;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class Bedfucker implements Listener {

	@EventHandler
	public void onBlockBreak(BlockBreakEvent e) {
		Player p = e.getPlayer();
 
		if (e.getBlock().getType().equals(Material.BED_BLOCK)) {
			// A null set means only air counts as transparent. The target is the first solid block
			// within 5 blocks, which covers a survival player's reach.
			Block target = p.getTargetBlock((Set<Material>) null, 5);
			// Only the type is compared, so breaking one bed while looking at any other bed still
			// passes.
			if (target.getTypeId() != e.getBlock().getTypeId()) {
				e.setCancelled(true);
				p.kickPlayer("§8§l[§a§lTCM§8§l] §c§lBitte deaktiviere §4§lBedfucker§c§l!");
			}
		}
	}
}
