// Stand-in for Minecraft's client: the client-side player, a separate object from its server player, and the
// connection it plays through.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public LocalPlayer f_91074_;
	public final ClientPacketListener connection = new ClientPacketListener();

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	public ClientPacketListener m_91403_() {
		return f_91074_ == null ? null : connection;
	}
}
