// Stand-in for Minecraft's PlayerInfo: a player in the client's list, with the game mode the server gives it.
package net.minecraft.client.multiplayer;

import net.minecraft.server.level.ServerPlayerGameMode;
import net.minecraft.world.level.GameType;

public record PlayerInfo(ServerPlayerGameMode gameMode) {
	public GameType m_105325_() {
		return gameMode.m_9290_();
	}
}
