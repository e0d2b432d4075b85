/*
 * Sets one attribute of a living entity to a fixed 45 and syncs the entity to it. Entities that
 * are not living, or that lack the attribute, are skipped.
 */
package net.ixnofen.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class DraugrMiniBossSpawnProcedure {
	public static void execute(Entity entity) {
		if (!(entity instanceof LivingEntity _living))
			return;
		AttributeInstance _livingAttr = _living.m_21051_(Attributes.f_22276_);
		if (_livingAttr != null) {
			// The fixed value replaces any earlier value, and the next line copies the resulting
			// value onto the entity.
			_livingAttr.m_22100_(45);
			_living.m_21153_((float) _livingAttr.m_22135_());
		}
	}
}
