// Stand-in for the Bukkit server; main reads console lines.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.*;

import org.bukkit.craftbukkit.v1_8_R1.entity.CraftPlayer;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {

	private static Bukkit server;
	public final Map<String, CraftPlayer> players = new LinkedHashMap<>();
	public final List<JavaPlugin> plugins = new ArrayList<>();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final List<Listener> listeners = new ArrayList<>();

	public Bukkit(File folder, String... names) throws Exception {

		// Each new server replaces the one the static calls use, where Bukkit refuses a second
		// server.
		server = this;
		for (String name : names)
			join(name);
		for (URL url : Collections.list(getClass().getClassLoader().getResources("plugin.yml"))) {
			Map<String, String> yml = new Yaml().load(url.openStream());
			// Every plugin.yml on the classpath is enabled in resource order, without Bukkit's
			// dependency ordering.
			JavaPlugin plugin = (JavaPlugin) Class.forName(yml.get("main")).newInstance();
			plugin.server = this;
			plugin.dataFolder = new File(folder, "plugins/" + yml.get("name"));
			plugin.onEnable();
			plugins.add(plugin);
		}

	}

	public static Collection<CraftPlayer> getOnlinePlayers() {

		return server.players.values();

	}

	public static BukkitScheduler getScheduler() {

		return server.scheduler;

	}

	public Bukkit getPluginManager() {

		return this;

	}

	/**
	 * The plugin argument is ignored.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {

		listeners.add(listener);

	}

	public void join(String name) {

		players.put(name, new CraftPlayer(name));

	}

	public void click(String name, Action action, Material item) throws Exception {

		Object event = new PlayerInteractEvent(Objects.requireNonNull(players.get(name)), action, item == null ? null : new ItemStack(item));
		for (Listener listener : listeners)
			for (Method m : listener.getClass().getMethods())
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event))
					m.invoke(listener, event);

	}

	public void tick(int n) {

		for (int i = 0; i < n; i++)
			scheduler.tick();

	}

	public static void main(String[] args) throws Exception {

		Bukkit server = new Bukkit(new File("."), args);
		Scanner console = new Scanner(System.in);
		while (console.hasNextLine()) {
			String[] w = console.nextLine().split(" ");
			try {
				if (w[0].equals("join"))
					server.join(w[1]);
				else if (w[0].equals("tick"))
					server.tick(Integer.parseInt(w[1]));
				else
					server.click(w[1], Action.valueOf(w[2]), w.length > 3 ? Material.valueOf(w[3]) : null);
			} catch (RuntimeException e) {
				System.out.println("? join NAME | click NAME ACTION [ITEM] | tick N");
			}
		}

	}

}
