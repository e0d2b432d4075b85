// Stand-in for Minecraft's LevelAccessor: the world reads and writes the mod's procedures use.
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public interface LevelAccessor {
	boolean m_5776_();

	BlockState m_8055_(BlockPos pos);

	boolean m_7731_(BlockPos pos, BlockState state, int flags);

	@Nullable
	BlockEntity m_7702_(BlockPos pos);

	void m_186460_(BlockPos pos, Block block, int delay);

	boolean m_45527_(BlockPos pos);

	Holder<Biome> m_204166_(BlockPos pos);

	Difficulty m_46791_();

	<T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter);

	@Nullable
	<T extends LivingEntity> T m_45963_(Class<? extends T> type, TargetingConditions conditions, @Nullable LivingEntity source,
			double x, double y, double z, AABB box);

	boolean m_7967_(Entity entity);
}
