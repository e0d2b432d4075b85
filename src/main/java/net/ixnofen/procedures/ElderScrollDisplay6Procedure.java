/*
 * True only when the entity's ElderScrollPage is 6; a null entity reads 0.
 */
package net.ixnofen.procedures;

import net.minecraft.world.entity.Entity;

public class ElderScrollDisplay6Procedure {
	public static boolean execute(Entity entity) {
		return ElderScrollDragonOverlayDisplayOverlayIngameProcedure.page(entity) == 6;
	}
}
