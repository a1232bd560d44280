// Stand-in for CraftBukkit: the player is its own handle and connection; it prints and keeps what it gets.
package org.bukkit.craftbukkit.v1_8_R1.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

import net.minecraft.server.v1_8_R1.PacketPlayOutChat;

public class CraftPlayer implements Player {

	public final List<String> received = new ArrayList<>();
	public final CraftPlayer playerConnection = this;
	private final String name;
	private String actionBar;

	public CraftPlayer(String name) {

		this.name = name;

	}

	public String getName() {

		return name;

	}

	public boolean isOnline() {

		return Bukkit.getOnlinePlayers().contains(this);

	}

	public CraftPlayer getHandle() {

		return this;

	}

	public void sendMessage(String message) {

		show("] " + message);

	}

	public void sendPacket(PacketPlayOutChat packet) {

		// Drops non-action-bar packets and repeats of the last action-bar text; the real
		// connection sends every packet.
		if (packet.type == 2 && !packet.component.getText().equals(actionBar))
			show(" action bar] " + (actionBar = packet.component.getText()));

	}

	private void show(String text) {

		received.add("[" + name + text);
		System.out.println("[" + name + text);

	}

}
