package net.ixnofen.procedures;

import net.ixnofen.IxnoFenMod;
import net.ixnofen.network.IxnoFenModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.protocol.Packet;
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

public class WoodenHelmetExitPastProcedure {
	/**
	 * Acts only for a ServerPlayer in the past dimension. After 20 ticks it moves the player to
	 * the overworld and then to the stored coordinates.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof ServerPlayer player) {
			IxnoFenModVariables.PlayerVariables variables = player.getCapability(IxnoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new IxnoFenModVariables.PlayerVariables());
			// avoid stacking teleports - if already in progress, bail out
			if (variables.dpm_tp_lock)
				return;
			// only act while the player is in the past dimension
			if (player.m_9236_()
					.m_46472_() != ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("dragon_priest_mod:past")))
				return;

			// set lock and schedule after helmet swap settles
			variables.dpm_tp_lock = true;

			// The lock stays set until the task ends. Every path through the task clears it, so a
			// later exit is accepted again.
			IxnoFenMod.queueServerWork(20, () -> {

				// Re-check by dimension; release the lock if the player already left the past
				if (player.m_9236_().m_46472_() != ResourceKey
						.m_135785_(Registries.f_256858_, new ResourceLocation("dragon_priest_mod:past"))) {
					// Clearing here is needed, or this early return would leave the lock set and
					// block every later exit.
					variables.dpm_tp_lock = false;
					return;
				}

				// Overworld lookup from server using the dimension key
				ServerLevel nextLevel = player.f_8924_.m_129880_(Level.f_46428_);
				// If the overworld is not found the dimension change is skipped, but the
				// coordinate teleport and the WentPast reset below still run.
				if (nextLevel != null) {
					// First, change dimension server-side
					player.f_8906_.m_9829_(
							new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0.0f));
					// Position and rotation carry over across the dimension change. The stored
					// coordinates are applied afterwards by teleportBack.
					player.m_8999_(nextLevel, player.m_20185_(), player.m_20186_(), player.m_20189_(), player.m_146908_(),
							player.m_146909_());

					// Then sync client appropriately
					// Refresh abilities
					player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(player.m_150110_()));

					// Reapply active effects client-side
					for (MobEffectInstance effectInstance : player.m_21220_()) {
						player.f_8906_.m_9829_(
								new ClientboundUpdateMobEffectPacket(player.m_19879_(), effectInstance));
					}

					// Travel effect
					player.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
				}

				// Now teleport the player back to the saved coordinates (server-side)
				teleportBack(entity);

				// WentPast is set to 2 and synced to the player.
				player.getCapability(IxnoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.WentPast = 2;
							capability.syncPlayerVariables(player);
						});

				// clear lock after done
				variables.dpm_tp_lock = false;
			});
		}
	}

	/**
	 * Coordinates come from the entity's own player variables.
	 */
	private static void teleportBack(Entity entity) {
		IxnoFenModVariables.PlayerVariables variables = entity.getCapability(IxnoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new IxnoFenModVariables.PlayerVariables());
		entity.m_6021_(variables.PlayerXCoord,
				variables.PlayerYCoord, variables.PlayerZCoord);
		if (entity instanceof ServerPlayer serverPlayer) {
			serverPlayer.f_8906_.m_9774_(variables.PlayerXCoord,
					variables.PlayerYCoord, variables.PlayerZCoord,
					entity.m_146908_(), entity.m_146909_());
		}

	}
}
