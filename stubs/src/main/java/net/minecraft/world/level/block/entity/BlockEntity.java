// Stand-in for Minecraft's BlockEntity: its type, position, current block state and persistent data.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
	private final BlockEntityType<?> type;
	private final BlockPos pos;
	private BlockState state;
	private final CompoundTag persistentData = new CompoundTag();

	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		this.type = type;
		this.pos = pos;
		this.state = state;
	}

	public BlockEntityType<?> getType() {
		return type;
	}

	public BlockPos m_58899_() {
		return pos;
	}

	public BlockState m_58900_() {
		return state;
	}

	public void setBlockState(BlockState state) {
		this.state = state;
	}

	/**
	 * Forge writes this tag to NBT and reads it back with the block entity; this stub never saves
	 * it.
	 */
	public CompoundTag getPersistentData() {
		return persistentData;
	}
}
