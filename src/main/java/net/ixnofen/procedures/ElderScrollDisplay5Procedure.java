/*
 * True only when the entity's ElderScrollPage is 5; a null entity reads 0.
 */
package net.ixnofen.procedures;

import net.minecraft.world.entity.Entity;

public class ElderScrollDisplay5Procedure {
	public static boolean execute(Entity entity) {
		return ElderScrollDragonOverlayDisplayOverlayIngameProcedure.page(entity) == 5;
	}
}
