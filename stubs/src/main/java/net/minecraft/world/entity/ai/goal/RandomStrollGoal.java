// Stand-in for Minecraft's RandomStrollGoal: now and then, with no target, heads for a random spot within 10 blocks. The stand-in's navigation only records where to go, so a stroll ends after the tick that starts it.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.PathfinderMob;

public class RandomStrollGoal extends Goal {
	private final PathfinderMob mob;
	private final double speed;

	public RandomStrollGoal(PathfinderMob mob, double speed) {
		this.mob = mob;
		this.speed = speed;
		m_7021_(EnumSet.of(Flag.MOVE));
	}

	@Override
	public boolean m_8036_() {
		return mob.m_5448_() == null && mob.getRandom().nextInt(120) == 0;
	}

	@Override
	public boolean m_8045_() {
		return false;
	}

	@Override
	public void m_8056_() {
		mob.m_21573_().m_26519_(mob.m_20185_() + mob.getRandom().nextInt(21) - 10, mob.m_20186_(),
				mob.m_20189_() + mob.getRandom().nextInt(21) - 10, speed);
	}
}
