// Stand-in for Minecraft: type 2 is the action bar.
package net.minecraft.server.v1_8_R1;

public class PacketPlayOutChat {

	public final IChatBaseComponent component;
	public final byte type;

	public PacketPlayOutChat(IChatBaseComponent component, byte type) {

		this.component = component;
		this.type = type;

	}

}
