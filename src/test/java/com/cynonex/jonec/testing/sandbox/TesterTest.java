/*
 * Checks that Tester.runNTimes, given a count of 3 and a 20 ms period, stops after three runs. The
 * subclass counts every run before delegating to the real one. The latch waits for three runs, and
 * the 200 ms sleep after it leaves room for about ten more periods, so any extra run would show in
 * the count.
 */
package com.cynonex.jonec.testing.sandbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class TesterTest {

	@Test
	public void runNTimesStopsAfterItsCount() throws InterruptedException {
		final AtomicInteger runs = new AtomicInteger();
		final CountDownLatch threeRuns = new CountDownLatch(3);
		Tester tester = new Tester() {
			@Override
			public void run() {
				runs.incrementAndGet();
				threeRuns.countDown();
				super.run();
			}
		};
		ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
		try {
			tester.runNTimes(tester, 3, 20, TimeUnit.MILLISECONDS, scheduler);
			assertTrue(threeRuns.await(5, TimeUnit.SECONDS));
			Thread.sleep(200);
			assertEquals(3, runs.get());
		} finally {
			// shutdownNow in the finally block stops the scheduler thread even when an assertion
			// fails.
			scheduler.shutdownNow();
		}
	}
}
