// Stand-in for Minecraft's GoalSelector: each tick stops goals that cannot go on, starts usable goals whose flags are free or held by a goal of a larger priority number (which is stopped), then ticks the running goals.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class GoalSelector {
	private static class Entry {
		final int priority;
		final Goal goal;
		boolean running;

		Entry(int priority, Goal goal) {
			this.priority = priority;
			this.goal = goal;
		}
	}

	private final List<Entry> entries = new ArrayList<>();
	private final Map<Goal.Flag, Entry> locks = new EnumMap<>(Goal.Flag.class);

	public void m_25352_(int priority, Goal goal) {
		entries.add(new Entry(priority, goal));
	}

	public void tick() {
		for (Entry e : entries)
			if (e.running && !e.goal.m_8045_())
				stop(e);
		for (Entry e : entries) {
			if (e.running || !e.goal.getFlags().stream().allMatch(f -> !locks.containsKey(f) || locks.get(f).priority > e.priority)
					|| !e.goal.m_8036_())
				continue;
			for (Goal.Flag f : e.goal.getFlags()) {
				if (locks.containsKey(f))
					stop(locks.get(f));
				locks.put(f, e);
			}
			e.running = true;
			e.goal.m_8056_();
		}
		for (Entry e : entries)
			if (e.running)
				e.goal.m_8037_();
	}

	private void stop(Entry e) {
		e.running = false;
		e.goal.m_8041_();
		locks.values().removeIf(held -> held == e);
	}

	public List<Goal> getRunningGoals() {
		return entries.stream().filter(e -> e.running).map(e -> e.goal).toList();
	}
}
