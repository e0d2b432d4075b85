package net.ixnofen.procedures;

import net.ixnofen.network.IxnoFenModVariables;
import net.minecraft.world.entity.Entity;

public class SavePositionPlayerProcedure {
	/**
	 * Saves where the entity stands as the place to come back to from the past.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(IxnoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.PlayerXCoord = entity.m_20185_();
			capability.PlayerYCoord = entity.m_20186_();
			capability.PlayerZCoord = entity.m_20189_();
		});
	}
}
