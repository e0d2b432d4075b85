// Stand-in for Minecraft's LookControl: records where the mob wants to look.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class LookControl {
	public Vec3 wanted;

	public void m_24960_(Entity entity, float maxYRot, float maxXRot) {
		setLookAt(entity.m_20185_(), entity.m_20188_(), entity.m_20189_());
	}

	public void setLookAt(double x, double y, double z) {
		wanted = new Vec3(x, y, z);
	}
}
