/*
 * On enable, registers two spells through AddSpell: Spark as a plain Spell, and Heal, whose
 * overridden action messages the casting player.
 */
package spells.example;

import org.bukkit.plugin.java.JavaPlugin;

import spells.itsmichael.main.*;

public class ExampleAddon extends JavaPlugin {

	public void onEnable() {

		AddSpell.add(new Spell(3, "LLR", "Spark"));

		AddSpell.add(new AbstractSpell(5, "RRL", "Heal") {

			@Override
			public void SpellAction(Core core, Wizzard wizzard) {

				wizzard.getPlayer().sendMessage("You feel better.");

			}

		});

	}

}
