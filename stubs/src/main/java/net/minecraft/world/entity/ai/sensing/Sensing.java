// Stand-in for Minecraft's Sensing: line of sight from eye to eye, blocked by any block on the way.
package net.minecraft.world.entity.ai.sensing;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class Sensing {
	private final Mob mob;

	public Sensing(Mob mob) {
		this.mob = mob;
	}

	public boolean m_148306_(Entity target) {
		Vec3 from = new Vec3(mob.m_20185_(), mob.m_20188_(), mob.m_20189_());
		Vec3 step = new Vec3(target.m_20185_(), target.m_20188_(), target.m_20189_()).m_82546_(from);
		int steps = (int) Math.ceil(step.length() * 4);
		for (int i = 1; i < steps; i++) {
			Vec3 p = from.m_82549_(step.m_82490_((double) i / steps));
			if (mob.m_9236_().m_8055_(BlockPos.m_274561_(p.f_82479_, p.f_82480_, p.f_82481_)).m_60734_() != Blocks.f_50016_)
				return false;
		}
		return true;
	}
}
