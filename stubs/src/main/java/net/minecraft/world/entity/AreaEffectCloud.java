// Stand-in for Minecraft's AreaEffectCloud.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class AreaEffectCloud extends Entity {
	public AreaEffectCloud(Level level, double x, double y, double z) {
		// Applies no effects and never expires, unlike the game.
		super(EntityType.AREA_EFFECT_CLOUD, level);
		m_6021_(x, y, z);
	}
}
