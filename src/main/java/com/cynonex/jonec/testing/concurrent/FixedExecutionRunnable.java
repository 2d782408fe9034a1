package com.cynonex.jonec.testing.concurrent;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs a task at a fixed rate on a scheduled executor and cancels itself after maxRunCount runs.
 * The executor itself is left running.
 */
public class FixedExecutionRunnable implements Runnable {

	private final AtomicInteger runCount = new AtomicInteger();
	private final Runnable task;
	private final int maxRunCount;
	private volatile ScheduledFuture<?> future;

	public FixedExecutionRunnable(Runnable task, int maxRunCount) {
		this.task = task;
		this.maxRunCount = maxRunCount;
	}

	@Override
	public void run() {
		if (runCount.get() < maxRunCount) {
			task.run();
			runCount.incrementAndGet();
		}
		if (runCount.get() >= maxRunCount && future != null)
			future.cancel(false);
	}

	public void runNTimes(ScheduledExecutorService executor, long period, TimeUnit unit) {
		future = executor.scheduleAtFixedRate(this, 0, period, unit);
		// the first run may have ended before the future was set
		if (runCount.get() >= maxRunCount)
			future.cancel(false);
	}
}
