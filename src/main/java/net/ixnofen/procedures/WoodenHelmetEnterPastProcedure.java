/*
 * Schedules a move of a server player into the past dimension, guarded by the dpm_tp_lock flag so
 * that a second call made while one move is pending returns early. The work queued for 20 ticks
 * checks the dimension again, moves the player and resends its client state. It may then jump the
 * player to the saved past coordinates, and finally records WentPast 1 and syncs.
 */
package net.ixnofen.procedures;

import net.ixnofen.IxnoFenMod;
import net.ixnofen.network.IxnoFenModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class WoodenHelmetEnterPastProcedure {
	/**
	 * The mirror of WoodenHelmetExitPastProcedure: acts only for a ServerPlayer outside the past dimension. After 20
	 * ticks it moves the player into the past, to the stored past coordinates once the player has come back from there
	 * before (WentPast 2), else where it stands.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof ServerPlayer player) {
			ResourceKey<Level> past = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("dragon_priest_mod:past"));
			IxnoFenModVariables.PlayerVariables variables = player.getCapability(IxnoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new IxnoFenModVariables.PlayerVariables());
			// The same lock as the exit, so travels never stack
			if (variables.dpm_tp_lock || player.m_9236_().m_46472_() == past)
				return;
			// The flag is set before queueing, so any call during the 20-tick wait takes the early
			// return.
			variables.dpm_tp_lock = true;
			IxnoFenMod.queueServerWork(20, () -> {
				ServerLevel nextLevel = player.f_8924_.m_129880_(past);
				// Checked again because the player may have changed dimension during the wait; if
				// the server has no past level, the move is skipped but the lock is still
				// released.
				if (player.m_9236_().m_46472_() != past && nextLevel != null) {
					player.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0.0f));
					// Enters the past at the same x, y, z and rotation; the stored coordinates are
					// applied afterwards.
					player.m_8999_(nextLevel, player.m_20185_(), player.m_20186_(), player.m_20189_(), player.m_146908_(), player.m_146909_());
					// After the level change, the abilities and each active effect are sent to the
					// client again.
					player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(player.m_150110_()));
					for (MobEffectInstance effectInstance : player.m_21220_())
						player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(player.m_19879_(), effectInstance));
					player.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					// WentPast is read when the work runs, not when it was queued.
					if (variables.WentPast == 2)
						player.f_8906_.m_9774_(variables.PastXCoord, variables.PastYCoord, variables.PastZCoord, player.m_146908_(), player.m_146909_());
					variables.WentPast = 1;
					variables.syncPlayerVariables(player);
				}
				// This is outside the if, so the lock clears even when the move was skipped.
				variables.dpm_tp_lock = false;
			});
		}
	}
}
