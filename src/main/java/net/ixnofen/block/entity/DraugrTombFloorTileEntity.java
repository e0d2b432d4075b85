/*
 * DraugrTombTileEntity's animation behaviour under the registered DRAUGR_TOMB_FLOOR type, matching
 * the block it sits in.
 */
package net.ixnofen.block.entity;

import net.ixnofen.init.IxnoFenModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class DraugrTombFloorTileEntity extends DraugrTombTileEntity {
	public DraugrTombFloorTileEntity(BlockPos pos, BlockState state) {
		super(IxnoFenModBlockEntities.DRAUGR_TOMB_FLOOR.get(), pos, state);
	}
}
