// Stand-in for Minecraft's Monster.
package net.minecraft.world.entity.monster;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Monster extends PathfinderMob {
	protected Monster(EntityType<? extends Monster> type, Level level) {
		super(type, level);
	}

	/** The stand-in has no light engine: it is dark unless it is day under the open sky. */
	public static boolean m_219009_(ServerLevelAccessor world, BlockPos pos, RandomSource random) {
		return !(world instanceof Level level && level.m_46461_() && world.m_45527_(pos));
	}
}
