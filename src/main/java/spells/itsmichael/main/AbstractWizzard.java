/*
 * Holds one player's casting state, counted in server ticks: mana (20 ticks per displayed point),
 * remaining cooldown, ticks left before the click sequence expires, and the sequence itself, which
 * Core's tick task reads and updates.
 */
package spells.itsmichael.main;

import org.bukkit.entity.Player;

public abstract class AbstractWizzard {

	protected Player p;
	protected int mana, cooldown, spellaway;
	/**
	 * Starts empty so appending and contains checks never meet null.
	 */
	protected String spell = "";
	
public AbstractWizzard(Player p){
		
		this.p=p;
	
		
	}
	
	public int getCooldown(){
		
		return cooldown;
		
	}
	
	public String getSpell(){
		
		return spell;
		
	}
	
	public int getSpellTime(){
		
		return spellaway;
		
	}
	
	public Player getPlayer(){
		
		return p;
		
	}
	
	public int getMana(){
		
		return mana;
		
	}
	public void addToSpell(String s){
		
		this.spell=spell+s;
		
		
	}
	
	public void setSpell(String s){
		
		this.spell=s;
		
	}
	
	public void setCooldown(int cooldown){
		
		this.cooldown=cooldown;
		
	}
	
	public void setSpellTime(int spellaway){
		
		this.spellaway=spellaway;
		
	}
	
	public void setMana(int mana){
		
		this.mana=mana;
		
		
	}
	
	
}
