package net.ixnofen.procedures;

import net.ixnofen.network.IxnoFenModVariables;
import net.minecraft.world.entity.Entity;

public class SavePositionPastStructureProcedure {
	/**
	 * Saves where the entity stands in the past, to return there on the next travel.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(IxnoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.PastXCoord = entity.m_20185_();
			capability.PastYCoord = entity.m_20186_();
			capability.PastZCoord = entity.m_20189_();
		});
	}
}
