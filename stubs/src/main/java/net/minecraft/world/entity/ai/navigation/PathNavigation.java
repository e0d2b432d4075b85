// Stand-in for Minecraft's PathNavigation: records where the mob is sent and at what speed; nothing walks it there.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
	public Vec3 target;
	public Entity targetEntity;
	public double speed;

	public boolean m_26519_(double x, double y, double z, double speed) {
		this.target = new Vec3(x, y, z);
		this.targetEntity = null;
		this.speed = speed;
		return true;
	}

	public boolean m_5624_(Entity entity, double speed) {
		m_26519_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speed);
		this.targetEntity = entity;
		return true;
	}

	public void m_26573_() {
		target = null;
		targetEntity = null;
	}
}
