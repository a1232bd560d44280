/*
 * Runs a wand-based spell plugin: wand clicks build a per-player string of L and R letters, and a
 * task run every tick turns that string into a spell cast. Mana, cooldown and cast time are
 * counted in ticks, twenty per configured second or point.
 */
package spells.itsmichael.main;

import java.io.File;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Core extends JavaPlugin implements Listener {

	private ArrayList<Wizzard> wiz = new ArrayList<Wizzard>();

	public ArrayList<AbstractSpell> spells = new ArrayList<AbstractSpell>();

	private AddSpell as;

	private YamlConfiguration config;

	private File file;

	/**
	 * Writes and saves defaults only when config.yml is absent, otherwise loads it; failures are
	 * printed and leave config partly filled.
	 */
	public void CreateConfig() {

		file = new File(this.getDataFolder(), "config.yml");
		config = new YamlConfiguration();

		if (!file.exists()) {
			try {

				config.set("RepeatManaMessage", true);

				config.set("CastMessage",
						"&bYou performed the spell %spellname%"
								+ " wich used %usedmana% Mana!");
				config.set("maxMana", 20);
				config.set("CastAwayTime", 3);
				config.set("Cooldown", 5);
				ItemStack i = new ItemStack(Material.STICK);
				// Stored as a serialized item; onClick compares held items with isSimilar, which
				// ignores stack size.
				config.set("Wand", i);

				config.save(file);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {

			try {

				config.load(file);

			} catch (Exception e) {
				e.printStackTrace();
			}

		}

	}

	/**
	 * Overrides the JavaPlugin method to write this plugin's own config object to config.yml.
	 */
	public void saveConfig() {
		try {
			config.save(file);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void onEnable() {

		this.CreateConfig();
		as = new AddSpell(this);

		this.getServer().getPluginManager().registerEvents(this, this);

		for (final Player p : Bukkit.getOnlinePlayers()) {

			wiz.add(new Wizzard(p));

		}

		BukkitScheduler scheduler = Bukkit.getScheduler();
		scheduler.scheduleSyncRepeatingTask(this, new Runnable() {

			@Override
			public void run() {

				as.run();
				// New spells are merged first, then offline players are dropped so the loop skips
				// anyone who left.
				wiz.removeIf(w -> !w.getPlayer().isOnline());

				for (Wizzard w : wiz) {

					int manacost = 0;

					// mana is counted per tick, 20 ticks make one displayed point
					double value = w.getMana() / 20;

					String mana = "Mana : " + value;

					// Regenerates one unit per tick up to maxMana times 20, so maxMana 20 caps at
					// 400 units.
					if (w.getMana() < config.getInt("maxMana") * 20)
						w.setMana(w.getMana() + 1);

					if (w.getCooldown() > 0)
						w.setCooldown(w.getCooldown() - 1);

					// Clearing runs before the decrement, so a sequence lives through the tick its
					// time reaches zero and is wiped on the next.
					if (w.getSpellTime() <= 0)
						w.setSpell("");

					if (w.getSpellTime() > 0) {

						w.setSpellTime(w.getSpellTime() - 1);

						mana = "Mana : " + value
								+ " - Casting : " + w.getSpell();

					}

					net.minecraft.server.v1_8_R1.IChatBaseComponent message = net.minecraft.server.v1_8_R1.ChatSerializer
							.a("{\"text\":\"" + mana
									+ "\",\"color\":\"blue\",\"bold\":true}");

					for (AbstractSpell s : spells) {

						// Because contains is used, a sequence LRR also fires a spell whose
						// pattern is RR; spells are tried in list order.
						if (w.getSpell().contains(s.getSpell())) {

							if (w.getCooldown() == 0) {

								// A cost of 5 needs 100 units; it is subtracted after the action
								// bar shows the old value.
								if (w.getMana() >= s.getManaCost() * 20) {
									
									manacost=s.getManaCost()*20;
									
									s.SpellAction(getCore(), w);

									w.getPlayer()
											.sendMessage(
													config.getString(
															"CastMessage")
															.replace(
																	"&",
																	"\u00a7"
																)

															.replace(
																	"%usedmana%",
																	String.valueOf(s.getManaCost()))
															.replace(
																	"%spellname%",
																	s.getSpellName())
															.replace(
																	"%player%",
																	w.getPlayer()
																			.getName()));

									w.setSpell("");
									// Cooldown 5 gives 100 ticks; meanwhile a matched sequence
									// waits, uncast, until its cast time runs out.
									w.setCooldown(config.getInt("Cooldown") * 20);

								} else {
									w.getPlayer().sendMessage(
											"You got not enough mana for this spell");
									w.setSpell("");
								}

							}

						}

					}
					if (config.getBoolean("RepeatManaMessage")) {
						net.minecraft.server.v1_8_R1.PacketPlayOutChat packet = new net.minecraft.server.v1_8_R1.PacketPlayOutChat(
								message, (byte) 2);
						org.bukkit.craftbukkit.v1_8_R1.entity.CraftPlayer cp = (org.bukkit.craftbukkit.v1_8_R1.entity.CraftPlayer) w
								.getPlayer();
						cp.getHandle().playerConnection.sendPacket(packet);

					}

					w.setMana(w.getMana() - manacost);

				}

			}

		}, 0L, 1L);

	}

	public Wizzard getRegPlayer(Player p) {

		Wizzard wizzard = null;

		for (Wizzard w : wiz) {

			// Matches by reference and registers any untracked player, covering players who joined
			// after enable.
			if (w.getPlayer() == p) {

				wizzard = w;

				break;

			}

		}

		if (wizzard == null) {

			wizzard = new Wizzard(p);

			wiz.add(wizzard);

			getLogger().info("Registered new Wizard: " + p.getName());

		}

		return wizzard;

	}

	public Core getCore() {

		return this;

	}

	@EventHandler
	public void onClick(PlayerInteractEvent e) {

		Player p = e.getPlayer();

		Action a = e.getAction();

		ItemStack it = e.getItem();

		String spell = "";

		Wizzard w = getRegPlayer(p);

		if (it != null && it.isSimilar(config.getItemStack("Wand"))) {

			if (a == Action.LEFT_CLICK_AIR || a == Action.LEFT_CLICK_BLOCK)
				spell = "L";
			else {

				if (a == Action.RIGHT_CLICK_AIR || a == Action.RIGHT_CLICK_BLOCK)
					spell = "R";

			}

		}

		// Every interact event resets the window to CastAwayTime times 20 ticks (60 for 3), even
		// when no letter was added.
		w.setSpell(w.getSpell() + spell);
		w.setSpellTime(config.getInt("CastAwayTime")*20);
	}

}
