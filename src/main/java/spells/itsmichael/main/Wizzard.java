/*
 * Concrete wizard adding nothing to AbstractWizzard; Core creates one per player.
 */
package spells.itsmichael.main;

import org.bukkit.entity.Player;

public class Wizzard extends AbstractWizzard{

	public Wizzard(Player p) {
		
		super(p);
		
	}

}
