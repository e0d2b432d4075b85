/*
 * Handles a click on a bounding-box block next to a fake draugr tomb. It replaces the clicked
 * block, then hands the click on to the first tomb it finds beside it.
 */
package net.ixnofen.procedures;

import net.ixnofen.init.IxnoFenModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class BoudingBoxFakeDraugrTombRightClickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The clicked position itself is replaced first with the default state of Blocks.f_50016_,
		// using flag 3; the neighbour checks below only look at other positions.
		world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3);
		// Forward the click to the adjacent tomb block, if any
		if (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_() == IxnoFenModBlocks.FAKE_DRAUGR_TOMB.get()) {
			// Only four horizontal neighbours at the same y are checked, in the order z-1, z+1,
			// x-1, x+1. Only the first match is forwarded, so a block between two tombs only
			// reaches the one at z-1 when both sides match.
			FakeDraugrTombOnBlockRightClickedProcedure.execute(world, x, y, z - 1);
		} else if (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_() == IxnoFenModBlocks.FAKE_DRAUGR_TOMB.get()) {
			FakeDraugrTombOnBlockRightClickedProcedure.execute(world, x, y, z + 1);
		} else if (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_() == IxnoFenModBlocks.FAKE_DRAUGR_TOMB.get()) {
			FakeDraugrTombOnBlockRightClickedProcedure.execute(world, x - 1, y, z);
		} else if (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_() == IxnoFenModBlocks.FAKE_DRAUGR_TOMB.get()) {
			FakeDraugrTombOnBlockRightClickedProcedure.execute(world, x + 1, y, z);
		}
	}
}
