// Stand-in for Bukkit.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {

	private final Material type;

	public ItemStack(Material type) {

		this.type = type;

	}

	public Material getType() {

		return type;

	}

	public boolean isSimilar(ItemStack other) {

		// Compares only the type, not meta.
		return other.type == type;

	}

}
