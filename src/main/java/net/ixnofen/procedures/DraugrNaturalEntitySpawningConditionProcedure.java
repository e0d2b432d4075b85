/*
 * Natural spawn check that allows a spawn only where a float property of the biome is at most 0.2.
 */
package net.ixnofen.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public class DraugrNaturalEntitySpawningConditionProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// The bound is inclusive, so a value of exactly 0.2 passes while 0.25 fails.
		return world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203334_().m_47554_() <= 0.2f;
	}
}
