/*
 * DraugrTombTileEntity's animation behaviour under the registered FAKE_DRAUGR_TOMB type, matching
 * the block it sits in.
 */
package net.ixnofen.block.entity;

import net.ixnofen.init.IxnoFenModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FakeDraugrTombTileEntity extends DraugrTombTileEntity {
	public FakeDraugrTombTileEntity(BlockPos pos, BlockState state) {
		super(IxnoFenModBlockEntities.FAKE_DRAUGR_TOMB.get(), pos, state);
	}
}
