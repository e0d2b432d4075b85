package net.ixnofen.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class DragonPriestOnEntityCollidesWithEntityProcedure {
	/**
	 * Server side only: the colliding entity is pushed horizontally away from the priest at x, z.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null || world.m_5776_())
			return;
		Vec3 away = new Vec3(entity.m_20185_() - x, 0, entity.m_20189_() - z).m_82541_().m_82490_(0.5);
		entity.m_5997_(away.f_82479_, 0, away.f_82481_);
	}
}
