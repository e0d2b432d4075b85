// Stand-in for Minecraft's TargetingConditions: a living target other than the source, not a creative or spectator player, within range when one is set.
package net.minecraft.world.entity.ai.targeting;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class TargetingConditions {
	private double range = -1;

	public static TargetingConditions m_148353_() {
		return new TargetingConditions();
	}

	public TargetingConditions range(double range) {
		this.range = range;
		return this;
	}

	public boolean test(@Nullable LivingEntity source, LivingEntity target) {
		if (source == target || !target.m_6084_() || (target instanceof Player p && (p.isCreative() || p.isSpectator())))
			return false;
		return range < 0 || source == null || source.m_20280_(target) <= range * range;
	}
}
