/*
 * Declares the tomb block. Its animation state property, 0 to 2, selects what DraugrTombTileEntity
 * plays, and placing the block starts a chain of scheduled ticks. Placement schedules a tick one
 * tick ahead, and each tick runs DraugrTombOnTickUpdateProcedure and schedules the next one. The
 * floor tomb subclass inherits both the property and the ticking.
 */
package net.ixnofen.block;

import net.ixnofen.block.entity.DraugrTombTileEntity;
import net.ixnofen.procedures.DraugrTombOnTickUpdateProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * Ticks its procedure every tick, from the moment it is placed.
 */
public class DraugrTombBlock extends Block implements EntityBlock {
	/**
	 * Also added by FakeDraugrTombBlock and read by DraugrTombTileEntity, which plays the
	 * animations named 1 and 2 and nothing at 0.
	 */
	public static final IntegerProperty ANIMATION = IntegerProperty.m_61631_("animation", 0, 2);

	public DraugrTombBlock() {
		super(BlockBehaviour.Properties.m_284310_());
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		builder.m_61104_(ANIMATION);
	}

	@Override
	public RenderShape m_7514_(BlockState state) {
		return RenderShape.ENTITYBLOCK_ANIMATED;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new DraugrTombTileEntity(pos, state);
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// A delay of 1 makes the first procedure run on the tick after placement.
		world.m_186460_(pos, this, 1);
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
		DraugrTombOnTickUpdateProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		// A scheduled tick fires once, so without this line the procedure would stop after its
		// first run.
		world.m_186460_(pos, this, 1);
	}
}
