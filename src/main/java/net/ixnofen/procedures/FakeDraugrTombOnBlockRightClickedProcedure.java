package net.ixnofen.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public class FakeDraugrTombOnBlockRightClickedProcedure {
	/**
	 * Sets the fake tomb's animation to 1, which opens it.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		DraugrTombOnTickUpdateProcedure.setAnimation(world, BlockPos.m_274561_(x, y, z), 1);
	}
}
