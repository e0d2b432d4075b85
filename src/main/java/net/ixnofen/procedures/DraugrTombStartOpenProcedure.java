package net.ixnofen.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public class DraugrTombStartOpenProcedure {
	/**
	 * Sets the tomb's animation to 2, the open tomb.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		DraugrTombOnTickUpdateProcedure.setAnimation(world, BlockPos.m_274561_(x, y, z), 2);
	}
}
