// Stand-in for Minecraft's ServerPlayer: connection, server, game mode, and teleport between levels.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
	public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl(this);
	public final MinecraftServer f_8924_;
	public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode();

	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
		super(level, BlockPos.f_121853_, 0, profile);
		this.f_8924_ = server;
	}

	public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
		// The level is swapped directly here, with none of the game's dimension-change event or
		// packets.
		if (level != m_9236_()) {
			((ServerLevel) m_9236_()).removeEntity(this);
			level.m_7967_(this);
		}
		f_8906_.m_9774_(x, y, z, yRot, xRot);
	}

	@Override
	public boolean isCreative() {
		return f_8941_.m_9290_() == GameType.CREATIVE;
	}

	@Override
	public boolean isSpectator() {
		return f_8941_.m_9290_() == GameType.SPECTATOR;
	}
}
