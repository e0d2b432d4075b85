package net.ixnofen.procedures;

import net.ixnofen.network.IxnoFenModVariables;
import net.minecraft.world.entity.Entity;

public class ElderScrollDragonOverlayDisplayOverlayIngameProcedure {
	/**
	 * The overlay shows while the player has a scroll page open.
	 */
	public static boolean execute(Entity entity) {
		return page(entity) > 0;
	}

	/**
	 * The entity's ElderScrollPage, 0 without an entity.
	 */
	static double page(Entity entity) {
		if (entity == null)
			return 0;
		return entity.getCapability(IxnoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IxnoFenModVariables.PlayerVariables()).ElderScrollPage;
	}
}
