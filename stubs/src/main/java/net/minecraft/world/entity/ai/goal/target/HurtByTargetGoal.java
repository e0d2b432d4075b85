// Stand-in for Minecraft's HurtByTargetGoal: targets whoever last hurt the mob.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;

public class HurtByTargetGoal extends Goal {
	private final PathfinderMob mob;

	public HurtByTargetGoal(PathfinderMob mob, Class<?>... ignoreDamageFrom) {
		this.mob = mob;
		m_7021_(EnumSet.of(Flag.TARGET));
	}

	/** Would also set the mob's kind nearby on the attacker; the mod needs no more than the mob's own target. */
	public HurtByTargetGoal m_26044_(Class<?>... exceptions) {
		return this;
	}

	@Override
	public boolean m_8036_() {
		LivingEntity attacker = mob.getLastHurtByMob();
		return attacker != null && attacker.m_6084_() && attacker != mob.m_5448_();
	}

	@Override
	public boolean m_8045_() {
		return mob.m_5448_() != null && mob.m_5448_().m_6084_();
	}

	@Override
	public void m_8056_() {
		mob.m_6710_(mob.getLastHurtByMob());
	}
}
