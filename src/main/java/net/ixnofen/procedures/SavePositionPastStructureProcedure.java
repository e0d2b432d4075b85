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
		IxnoFenModVariables.PastXCoord = entity.m_20185_();
		IxnoFenModVariables.PastYCoord = entity.m_20186_();
		IxnoFenModVariables.PastZCoord = entity.m_20189_();
	}
}
