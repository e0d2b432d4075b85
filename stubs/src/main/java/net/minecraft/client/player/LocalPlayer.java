// Stand-in for Minecraft's LocalPlayer: the client's own player; its game mode comes from the client's player list.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class LocalPlayer extends Player {
	/**
	 * Minecraft's constructor also takes the client, connection, stats and recipe book.
	 */
	public LocalPlayer(ClientLevel level, GameProfile profile) {
		super(level, BlockPos.f_121853_, 0, profile);
	}

	private boolean inMode(GameType mode) {
		PlayerInfo info = Minecraft.m_91087_().connection.m_104949_(m_36316_().getId());
		return info != null && info.m_105325_() == mode;
	}

	@Override
	public boolean isCreative() {
		return inMode(GameType.CREATIVE);
	}

	@Override
	public boolean isSpectator() {
		return inMode(GameType.SPECTATOR);
	}
}
