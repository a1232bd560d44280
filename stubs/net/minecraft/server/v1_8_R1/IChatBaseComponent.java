// Stand-in for Minecraft.
package net.minecraft.server.v1_8_R1;

public interface IChatBaseComponent {

	String getText();

}
