// Stand-in for Bukkit: an item is kept as its type.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends LinkedHashMap<String, Object> {

	public void set(String path, Object value) {

		put(path, value instanceof ItemStack ? ((ItemStack) value).getType().name() : value);

	}

	public void save(File file) throws IOException {

		file.getParentFile().mkdirs();
		Files.write(file.toPath(), new Yaml().dumpAsMap(this).getBytes());

	}

	public void load(File file) throws IOException {

		putAll(new Yaml().load(new String(Files.readAllBytes(file.toPath()))));

	}

	public int getInt(String path) {

		// A missing or non-integer key throws here, where Bukkit returns 0.
		return (Integer) get(path);

	}

	public String getString(String path) {

		return (String) get(path);

	}

	public boolean getBoolean(String path) {

		return (Boolean) get(path);

	}

	public ItemStack getItemStack(String path) {

		return new ItemStack(Material.valueOf(getString(path)));

	}

}
