// Stand-in for Minecraft's NearestAttackableTargetGoal: targets the nearest attackable entity of a class within the mob's follow range.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
	private final Mob mob;
	private final Class<T> targetType;
	private T found;

	/**
	 * mustSee and mustReach are ignored in this stub.
	 */
	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach) {
		this.mob = mob;
		this.targetType = targetType;
		m_7021_(EnumSet.of(Flag.TARGET));
	}

	@Override
	public boolean m_8036_() {
		double range = mob.m_21051_(Attributes.f_22277_).m_22135_();
		// The search box grows by the range on every axis in this stub; the game's box grows only
		// 4 up and down.
		found = mob.m_9236_().m_45963_(targetType, TargetingConditions.m_148353_().range(range), mob, mob.m_20185_(),
				mob.m_20188_(), mob.m_20189_(), mob.m_20191_().m_82400_(range));
		return found != null;
	}

	@Override
	public void m_8056_() {
		mob.m_6710_(found);
	}
}
