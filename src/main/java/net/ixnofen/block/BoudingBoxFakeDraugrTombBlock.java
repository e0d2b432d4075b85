/*
 * An invisible block: RenderShape.INVISIBLE keeps its model from being drawn. A right-click hands
 * its integer block coordinates to BoudingBoxFakeDraugrTombRightClickedProcedure.
 */
package net.ixnofen.block;

import net.ixnofen.procedures.BoudingBoxFakeDraugrTombRightClickedProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Fills the space beside a fake tomb; a click on it goes to the tomb.
 */
public class BoudingBoxFakeDraugrTombBlock extends Block {
	public BoudingBoxFakeDraugrTombBlock() {
		super(BlockBehaviour.Properties.m_284310_());
	}

	@Override
	public RenderShape m_7514_(BlockState state) {
		return RenderShape.INVISIBLE;
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The base result is dropped; SUCCESS is returned on client and server whatever the
		// procedure does.
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		BoudingBoxFakeDraugrTombRightClickedProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		return InteractionResult.SUCCESS;
	}
}
