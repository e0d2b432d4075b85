// Stand-in for Minecraft's RandomLookAroundGoal: now and then looks a random way for 20 to 40 ticks.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;

public class RandomLookAroundGoal extends Goal {
	private final Mob mob;
	private int lookTime;

	public RandomLookAroundGoal(Mob mob) {
		this.mob = mob;
		m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		return mob.getRandom().nextFloat() < 0.02F;
	}

	@Override
	public boolean m_8045_() {
		return lookTime >= 0;
	}

	@Override
	public void m_8056_() {
		lookTime = 20 + mob.getRandom().nextInt(20);
		double angle = mob.getRandom().nextDouble() * Math.PI * 2;
		mob.m_21563_().setLookAt(mob.m_20185_() + Math.cos(angle), mob.m_20188_(), mob.m_20189_() + Math.sin(angle));
	}

	@Override
	public void m_8037_() {
		// This stub aims the look once, at start; the game's goal re-aims it every tick.
		lookTime--;
	}
}
