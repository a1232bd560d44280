/*
 * Collects spells registered through the static add method and, each time run is called by Core's
 * tick task, copies any not yet present into core.spells.
 */
package spells.itsmichael.main;

import java.util.ArrayList;

public class AddSpell {

	private Core core;

	private static ArrayList<AbstractSpell> spells = new ArrayList<AbstractSpell>();

	public AddSpell(Core core) {

		this.core = core;

	}

	public static void add(AbstractSpell spell) {

		spells.add(spell);

	}

	public void run() {

		for (int i = 0; i < spells.size(); i++) {

			AbstractSpell cur = spells.get(i);

			if (!core.spells.contains(cur))
				core.spells.add(cur);

		}

	}

}
