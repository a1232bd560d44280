// Stand-in, not Bukkit's own.
package org.bukkit.entity;

public interface Player {

	String getName();

	void sendMessage(String message);

}
