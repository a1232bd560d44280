// Stand-in for Bukkit.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

	private final List<Runnable> tasks = new ArrayList<>();
	private long ticks;

	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {

		long first = ticks + delay;
		tasks.add(() -> {
			if (ticks >= first && (ticks - first) % period == 0)
				task.run();
		});
		return tasks.size();

	}

	public void tick() {

		// A task that schedules another task throws here; Bukkit allows it.
		for (Runnable task : tasks)
			task.run();
		ticks++;

	}

}
