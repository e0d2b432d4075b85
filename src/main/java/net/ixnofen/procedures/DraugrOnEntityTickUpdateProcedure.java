/*
 * Runs each tick for a draugr and sets it on fire for 2 when three conditions hold at its
 * position. It must be day, the sky must be visible there, and the biome must lack the
 * forge:is_cold tag. Dead or null entities are ignored.
 */
package net.ixnofen.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.biome.Biome;

public class DraugrOnEntityTickUpdateProcedure {
	/**
	 * The tag key is built once and reused on every tick.
	 */
	private static final TagKey<Biome> IS_COLD = TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("forge", "is_cold"));

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null || !entity.m_6084_())
			return;
		BlockPos pos = BlockPos.m_274561_(x, y, z);
		// The day check needs a full Level. Any other LevelAccessor counts as night, so the entity
		// never burns there.
		boolean isDay = world instanceof Level _lvl ? _lvl.m_46461_() : false;
		boolean isSky = world.m_45527_(pos);
		// This looks up the biome at the entity's position. If the biome carries the tag, the fire
		// is skipped even in daylight under open sky.
		boolean isCold = world.m_204166_(pos).m_203656_(IS_COLD);
		// Burns in daylight under open sky, except in cold biomes
		if (isDay && isSky && !isCold)
			entity.m_20254_(2);
	}
}
