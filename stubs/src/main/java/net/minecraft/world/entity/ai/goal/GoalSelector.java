// Stand-in for the host's GoalSelector: runs goals by priority, one goal a flag.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class GoalSelector {
	private final List<Entry> goals = new ArrayList<>();
	private final Map<Goal.Flag, Entry> locks = new EnumMap<>(Goal.Flag.class);

	public void m_25352_(int priority, Goal goal) {
		goals.add(new Entry(priority, goal));
	}

	// stops and drops each goal the filter takes
	public void m_262460_(Predicate<Goal> filter) {
		for (Entry e : goals)
			if (e.running && filter.test(e.goal))
				stop(e);
		goals.removeIf(e -> filter.test(e.goal));
	}

	// each tick: stop what may not go on, start what may start, then tick what runs
	public void m_25373_() {
		for (Entry e : goals)
			if (e.running && !e.goal.m_8045_())
				stop(e);
		for (Entry e : goals) {
			if (e.running || !free(e) || !e.goal.m_8036_())
				continue;
			for (Goal.Flag flag : e.goal.m_7684_()) {
				Entry holder = locks.put(flag, e);
				if (holder != null && holder.running)
					stop(holder);
			}
			e.running = true;
			e.goal.m_8056_();
		}
		for (Entry e : goals)
			if (e.running)
				e.goal.m_8037_();
	}

	private boolean free(Entry e) {
		for (Goal.Flag flag : e.goal.m_7684_()) {
			Entry holder = locks.get(flag);
			if (holder != null && holder.running && (holder.priority <= e.priority || !holder.goal.m_6767_()))
				return false;
		}
		return true;
	}

	private void stop(Entry e) {
		e.running = false;
		e.goal.m_8041_();
		locks.values().removeIf(holder -> holder == e);
	}

	private static class Entry {
		final int priority;
		final Goal goal;
		boolean running;

		Entry(int priority, Goal goal) {
			this.priority = priority;
			this.goal = goal;
		}
	}
}
