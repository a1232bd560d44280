/*
 * Concrete spell with no effect of its own; a cast only spends mana, sends the message and starts
 * cooldown.
 */
package spells.itsmichael.main;

public class Spell extends AbstractSpell{

	public Spell(int manacost, String spell, String SpellName) {
		
		super(manacost, spell, SpellName);
		
	}

	@Override
	public void SpellAction(Core core, Wizzard w) {
		
		
		
	}

}
