package net.ixnofen.block;

import net.ixnofen.block.entity.DraugrTombFloorTileEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The tomb set in the floor: the same block, with its own tile entity.
 */
public class DraugrTombFloorBlock extends DraugrTombBlock {
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new DraugrTombFloorTileEntity(pos, state);
	}
}
