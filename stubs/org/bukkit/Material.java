// Stand-in, not Bukkit's own.
package org.bukkit;

public enum Material {

	STICK, DIRT

}
