// Stand-in for Bukkit.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.Bukkit;

public abstract class JavaPlugin {

	public Bukkit server;
	public File dataFolder;

	public Bukkit getServer() {

		return server;

	}

	public File getDataFolder() {

		return dataFolder;

	}

	public Logger getLogger() {

		// A plain class-named logger, not Bukkit's plugin-prefixed one.
		return Logger.getLogger(getClass().getName());

	}

	public abstract void onEnable();

}
