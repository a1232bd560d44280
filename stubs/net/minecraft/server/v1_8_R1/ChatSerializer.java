// Stand-in for Minecraft.
package net.minecraft.server.v1_8_R1;

import com.google.gson.JsonParser;

public class ChatSerializer {

	public static IChatBaseComponent a(String json) {

		// Keeps only the top-level text; the game's serializer also keeps style and extra parts.
		String text = JsonParser.parseString(json).getAsJsonObject().get("text").getAsString();
		return () -> text;

	}

}
