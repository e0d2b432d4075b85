/*
 * A tomb that schedules no ticks, unlike DraugrTombBlock. Its block entity, a DraugrTombTileEntity
 * subclass, draws it from the shared animation value. A right-click passes the integer block
 * coordinates to FakeDraugrTombOnBlockRightClickedProcedure.
 */
package net.ixnofen.block;

import net.ixnofen.block.entity.FakeDraugrTombTileEntity;
import net.ixnofen.procedures.FakeDraugrTombOnBlockRightClickedProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Opens on a right-click, with the tombs' animation property.
 */
public class FakeDraugrTombBlock extends Block implements EntityBlock {
	public FakeDraugrTombBlock() {
		super(BlockBehaviour.Properties.m_284310_());
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		// Must be the same property object as DraugrTombBlock's, since the shared tile-entity
		// predicate reads DraugrTombBlock.ANIMATION from this block's state.
		builder.m_61104_(DraugrTombBlock.ANIMATION);
	}

	@Override
	public RenderShape m_7514_(BlockState state) {
		return RenderShape.ENTITYBLOCK_ANIMATED;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new FakeDraugrTombTileEntity(pos, state);
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The base result is dropped; SUCCESS is returned on client and server.
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		FakeDraugrTombOnBlockRightClickedProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		return InteractionResult.SUCCESS;
	}
}
