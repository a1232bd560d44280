/*
 * Describes a castable spell: its mana cost in displayed points, the click sequence of L and R
 * that triggers it, and a name used in the cast message; subclasses supply the effect Core runs
 * when the sequence matches.
 */
package spells.itsmichael.main;

public abstract class AbstractSpell {
	
	protected int manacost;
	protected String spell;
	protected String SpellName;
	
	
	public AbstractSpell(int manacost, String spell, String SpellName){
		
		this.manacost=manacost;
		this.spell=spell;
		this.SpellName=SpellName;
		
	}
	
	public abstract void SpellAction(Core core, Wizzard wizzard);
	
	public int getManaCost(){
		
		return manacost;
		
	}
	
	public String getSpell(){
		
		return spell;
		
	}
	
	public String getSpellName(){
		
		return SpellName;
		 
	}
	
	public void setManaCost(int manacost){
		
		this.manacost=manacost;
		
	}
	
	public void setSpell(String spell){
		
		this.spell=spell;
		
	}
	
	public void setSpellName(String spellname){
		
		this.SpellName=spellname;
		
	}

}
