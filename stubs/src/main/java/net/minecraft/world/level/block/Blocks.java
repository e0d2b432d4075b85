// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
	/**
	 * Level's empty block is a plain Block here, so it renders as MODEL; Minecraft's air is
	 * invisible.
	 */
	public static final Block f_50016_ = new Block(BlockBehaviour.Properties.m_284310_());
	public static final Block STONE = new Block(BlockBehaviour.Properties.m_284310_());
}
