/*
 * Puts a short mob effect on a living entity each time it runs, but only when the entity's world
 * check returns false. Non-living or null entities are skipped.
 */
package net.ixnofen.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class AhzidalHelmetTickEventProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The instance lasts 10 at amplifier 0 with both flags false, so the effect lapses soon
		// after calls stop and must be refreshed on each call to stay on.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 10, 0, false, false));
	}
}
