/*
 * Rolls a random value for one attribute of a living entity and then syncs the entity to it.
 * Entities that are not living, or that lack the attribute, are left untouched.
 */
package net.ixnofen.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class DragonPriestBossSpawnProcedure {
	public static void execute(Entity entity) {
		if (!(entity instanceof LivingEntity _living))
			return;
		// The attribute may be absent on this entity type, so it is null-checked before any roll.
		AttributeInstance _livingAttr = _living.m_21051_(Attributes.f_22276_);
		if (_livingAttr != null) {
			// Each roll is independent; a later successful roll overrides an earlier one
			if (Math.random() < 0.25)
				_livingAttr.m_22100_(150);
			// Six rolls are made in order 150, 155, 160, 165, 170, 200. For example, if only the
			// first and third succeed, the final value is 160. No roll succeeds about 33% of the
			// time (0.75·0.8·0.85³·0.9 ≈ 0.33), and then the attribute keeps its prior value.
			if (Math.random() < 0.2)
				_livingAttr.m_22100_(155);
			if (Math.random() < 0.15)
				_livingAttr.m_22100_(160);
			if (Math.random() < 0.15)
				_livingAttr.m_22100_(165);
			if (Math.random() < 0.15)
				_livingAttr.m_22100_(170);
			if (Math.random() < 0.1)
				_livingAttr.m_22100_(200);
			// The attribute's current value is read back and written to the entity as a float, so
			// the entity matches the attribute whether or not a roll fired.
			_living.m_21153_((float) _livingAttr.m_22135_());
		}
	}
}
