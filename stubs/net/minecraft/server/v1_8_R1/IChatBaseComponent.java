// Stand-in, not Minecraft's own.
package net.minecraft.server.v1_8_R1;

public interface IChatBaseComponent {

	String getText();

}
